// Stand-in for the Pangle ad SDK's full-screen video ad (not available from a registry): shows the
// placeholder in a dialog; a tap on it is a click and closes it, as does back.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import stubs.ad.AdPlaceholder;

public class TTFullScreenVideoAd {
    private FullScreenVideoAdInteractionListener listener;

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    /** The placeholder offers no download, so the listener is never called. */
    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    public void showFullScreenVideoAd(Activity activity, TTAdConstant.RitScenes scene, String customScene) {
        TextView ad = AdPlaceholder.view(activity);
        Dialog dialog = AdPlaceholder.dialog(activity, ad);
        dialog.setOnShowListener(d -> {
            if (listener != null) listener.onAdShow();
        });
        dialog.setOnDismissListener(d -> {
            if (listener != null) listener.onAdClose();
        });
        ad.setOnClickListener(v -> {
            if (listener != null) listener.onAdVideoBarClick();
            dialog.dismiss();
        });
        dialog.show();
    }

    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }
}
