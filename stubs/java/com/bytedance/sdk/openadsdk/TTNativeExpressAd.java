// Stand-in for the Pangle ad SDK's express ad (not available from a registry): render() hands over
// the placeholder with a close mark; shown when attached, a tap is a click, the mark a dislike.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import stubs.ad.AdPlaceholder;

public class TTNativeExpressAd {
    /** The placeholder opens a landing page; it is no download. */
    private static final int INTERACTION_TYPE = TTAdConstant.INTERACTION_TYPE_LANDING_PAGE;

    private final Context context;
    private final AdSlot adSlot;
    private ExpressAdInteractionListener listener;
    private TTAdDislike.DislikeInteractionCallback dislikeCallback;

    TTNativeExpressAd(Context context, AdSlot adSlot) {
        this.context = context;
        this.adSlot = adSlot;
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        dislikeCallback = callback;
    }

    public int getInteractionType() {
        return INTERACTION_TYPE;
    }

    /** The placeholder offers no download, so the listener is never called. */
    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    public void render() {
        TextView ad = AdPlaceholder.view(context);
        TextView close = new TextView(context);
        FrameLayout view = AdPlaceholder.withClose(new FrameLayout(context), ad, close);
        ad.setOnClickListener(v -> {
            if (listener != null) listener.onAdClicked(view, INTERACTION_TYPE);
        });
        close.setOnClickListener(v -> {
            if (dislikeCallback != null) dislikeCallback.onSelected(0, close.getText().toString(), false);
        });
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.post(() -> {
                    if (listener != null) listener.onAdShow(view, INTERACTION_TYPE);
                });
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        AdPlaceholder.post(() -> {
            if (listener != null) {
                listener.onRenderSuccess(view, adSlot.expressViewWidth, adSlot.expressViewHeight);
            }
        });
    }

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }
}
