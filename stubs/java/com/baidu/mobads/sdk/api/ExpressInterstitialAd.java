// Stand-in for the Baidu mobads SDK's interstitial ad (not available from a registry): a load
// answers on the main looper unless a test has set failNextLoad; show() puts the placeholder in a
// dialog, where a tap is a click and closes it, as does back.
package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import stubs.ad.AdPlaceholder;

public class ExpressInterstitialAd {
    /** Set by a test: the next load calls the listener's onAdFailed instead. */
    public static boolean failNextLoad;

    private ExpressInterstitialListener listener;

    public ExpressInterstitialAd(Context context, String adPlaceId) {
    }

    public void setLoadListener(ExpressInterstitialListener listener) {
        this.listener = listener;
    }

    /** The placeholder offers no download, so the listener is never called. */
    public void setDownloadListener(InterAdDownloadWindowListener listener) {
    }

    public void load() {
        boolean fail = failNextLoad;
        failNextLoad = false;
        AdPlaceholder.post(() -> {
            if (listener == null) return;
            if (fail) {
                listener.onAdFailed(-1, "no ad");
            } else {
                listener.onADLoaded();
            }
        });
    }

    /** The placeholder has no price level. */
    public String getECPMLevel() {
        return "";
    }

    public void show(Activity activity) {
        TextView ad = AdPlaceholder.view(activity);
        Dialog dialog = AdPlaceholder.dialog(activity, ad);
        dialog.setOnShowListener(d -> {
            if (listener != null) listener.onADExposed();
        });
        dialog.setOnDismissListener(d -> {
            if (listener != null) listener.onAdClose();
        });
        ad.setOnClickListener(v -> {
            if (listener != null) listener.onAdClick();
            dialog.dismiss();
        });
        dialog.show();
    }

    public interface InterAdDownloadWindowListener {
        void adDownloadWindowShow();

        void adDownloadWindowClose();

        void onADPermissionShow();

        void onADPermissionClose();

        void onADPrivacyClick();

        void onADPrivacyClose();
    }
}
