// Stand-in for the Kuaishou ad SDK's feed ad (not available from a registry): its view is the
// placeholder with a close mark; shown when attached, a tap is a click, the mark is a dislike.
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import stubs.ad.AdPlaceholder;

public class KsFeedAd {
    private AdInteractionListener listener;
    private View feedView;

    /** The placeholder plays no video, so the settings change nothing. */
    public void setVideoPlayConfig(KsAdVideoPlayConfig config) {
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    /** The same view each time, so a caller can see whether it is already placed. */
    public View getFeedView(Context context) {
        if (feedView == null) {
            TextView ad = AdPlaceholder.view(context);
            TextView close = new TextView(context);
            feedView = AdPlaceholder.withClose(new FrameLayout(context), ad, close);
            ad.setOnClickListener(v -> {
                if (listener != null) listener.onAdClicked();
            });
            close.setOnClickListener(v -> {
                if (listener != null) listener.onDislikeClicked();
            });
            feedView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    v.post(() -> {
                        if (listener != null) listener.onAdShow();
                    });
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
        }
        return feedView;
    }

    public interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onDislikeClicked();

        void onDownloadTipsDialogShow();

        void onDownloadTipsDialogDismiss();
    }
}
