// Stand-in for the Kuaishou ad SDK's interstitial ad (not available from a registry): shows the
// placeholder in a dialog; a tap on it is a click and closes it, as does back.
package com.kwad.sdk.api;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import stubs.ad.AdPlaceholder;

public class KsInterstitialAd {
    private AdInteractionListener listener;

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public void showInterstitialAd(Activity activity, KsVideoPlayConfig config) {
        TextView ad = AdPlaceholder.view(activity);
        Dialog dialog = AdPlaceholder.dialog(activity, ad);
        dialog.setOnShowListener(d -> {
            if (listener != null) listener.onAdShow();
        });
        dialog.setOnDismissListener(d -> {
            if (listener != null) {
                listener.onAdClosed();
                listener.onPageDismiss();
            }
        });
        ad.setOnClickListener(v -> {
            if (listener != null) listener.onAdClicked();
            dialog.dismiss();
        });
        dialog.show();
    }

    public interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onAdClosed();

        void onPageDismiss();

        void onVideoPlayError(int code, int extra);

        void onVideoPlayStart();

        void onVideoPlayEnd();

        void onSkippedAd();
    }
}
