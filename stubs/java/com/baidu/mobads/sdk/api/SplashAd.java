// Stand-in for the Baidu mobads SDK's splash ad (not available from a registry): loadAndShow
// answers on the main looper (failing if a test has set failNextLoad), puts the full-size
// placeholder in the container, presents it once attached and dismisses it after five seconds.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import stubs.ad.AdPlaceholder;

public class SplashAd {
    /** Set by a test: the next load calls the listener's onAdFailed instead. */
    public static boolean failNextLoad;

    private final Context context;
    private final SplashInteractionListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable dismiss;
    private View view;

    public SplashAd(Context context, String adPlaceId, RequestParameters parameters,
                    SplashInteractionListener listener) {
        this.context = context;
        this.listener = listener;
        dismiss = listener::onAdDismissed;
    }

    public void loadAndShow(ViewGroup container) {
        boolean fail = failNextLoad;
        failNextLoad = false;
        handler.post(() -> {
            if (fail) {
                listener.onAdFailed("no ad");
                return;
            }
            listener.onADLoaded();
            listener.onAdCacheSuccess();
            TextView ad = AdPlaceholder.view(context);
            ad.setOnClickListener(v -> listener.onAdClick());
            ad.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    handler.post(listener::onAdPresent);
                    handler.postDelayed(dismiss, AdPlaceholder.SPLASH_MILLIS);
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    handler.removeCallbacks(dismiss);
                }
            });
            view = ad;
            container.addView(ad, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        });
    }

    public void destroy() {
        handler.removeCallbacksAndMessages(null);
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
