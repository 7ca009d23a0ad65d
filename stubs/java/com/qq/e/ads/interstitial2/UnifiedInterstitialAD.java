// Stand-in for the GDT ad SDK's interstitial ad (not available from a registry): loadAD() answers
// on the main looper (onNoAD if a test has set failNextLoad); show() puts the placeholder, the
// word 广告 on a light background, in a dialog, where a tap is a click and closes it, as does back.
package com.qq.e.ads.interstitial2;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import com.qq.e.comm.listeners.NegativeFeedbackListener;
import com.qq.e.comm.util.AdError;

import java.util.HashMap;
import java.util.Map;

import stubs.ad.AdPlaceholder;

public class UnifiedInterstitialAD {
    /** Set by a test: the next load calls the listener's onNoAD instead. */
    public static boolean failNextLoad;

    private final Activity activity;
    private final UnifiedInterstitialADListener listener;
    private boolean loaded;
    private boolean destroyed;
    private Dialog dialog;

    /**
     * posId is ignored, so every placement gets the same placeholder; the GDT SDK loads the ad of
     * that placement.
     */
    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    /** The placeholder has no complaint form, so the listener is never called. */
    public void setNegativeFeedbackListener(NegativeFeedbackListener listener) {
    }

    /** The placeholder plays no video, so the listener is never called. */
    public void setMediaListener(UnifiedInterstitialMediaListener listener) {
    }

    public void loadAD() {
        boolean fail = failNextLoad;
        failNextLoad = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (destroyed) return;
            if (fail) {
                listener.onNoAD(new AdError(-1, "no ad"));
                return;
            }
            loaded = true;
            listener.onADReceive();
            listener.onRenderSuccess();
        });
    }

    public boolean isValid() {
        return loaded && !destroyed;
    }

    /** The placeholder has no price level. */
    public String getECPMLevel() {
        return "";
    }

    /** The placeholder has no price: -1. */
    public int getECPM() {
        return -1;
    }

    /** The placeholder is no video: 0. */
    public int getVideoDuration() {
        return 0;
    }

    /** The placeholder carries no extra information. */
    public Map<String, Object> getExtraInfo() {
        return new HashMap<>();
    }

    public void show() {
        TextView ad = AdPlaceholder.view(activity);
        Dialog shown = AdPlaceholder.dialog(activity, ad);
        shown.setOnShowListener(d -> {
            listener.onADOpened();
            listener.onADExposure();
        });
        shown.setOnDismissListener(d -> listener.onADClosed());
        ad.setOnClickListener(v -> {
            listener.onADClicked();
            shown.dismiss();
        });
        dialog = shown;
        shown.show();
    }

    public void close() {
        if (dialog != null) dialog.dismiss();
    }

    public void destroy() {
        close();
        destroyed = true;
    }
}
