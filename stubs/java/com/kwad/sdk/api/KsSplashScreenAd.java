// Stand-in for the Kuaishou ad SDK's splash ad (not available from a registry): its view is the
// full-size placeholder; once attached the show starts, and it ends on its own after five seconds.
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import stubs.ad.AdPlaceholder;

public class KsSplashScreenAd {

    public View getView(Context context, SplashScreenAdInteractionListener listener) {
        TextView view = AdPlaceholder.view(context);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        Runnable end = listener::onAdShowEnd;
        view.setOnClickListener(v -> listener.onAdClicked());
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.post(listener::onAdShowStart);
                v.postDelayed(end, AdPlaceholder.SPLASH_MILLIS);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                v.removeCallbacks(end);
            }
        });
        return view;
    }

    public interface SplashScreenAdInteractionListener {
        void onAdClicked();

        void onAdShowError(int code, String msg);

        void onAdShowStart();

        void onAdShowEnd();

        void onDownloadTipsDialogShow();

        void onDownloadTipsDialogDismiss();

        void onDownloadTipsDialogCancel();

        void onSkippedAd();
    }
}
