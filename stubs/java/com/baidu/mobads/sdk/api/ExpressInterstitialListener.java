// Stand-in for the Baidu mobads SDK's interstitial callbacks (not available from a registry).
package com.baidu.mobads.sdk.api;

public interface ExpressInterstitialListener {
    void onADLoaded();

    void onADExposed();

    void onADExposureFailed();

    void onAdClick();

    void onAdClose();

    void onAdFailed(int code, String message);

    void onNoAd(int code, String message);

    void onLpClosed();

    void onVideoDownloadFailed();

    void onVideoDownloadSuccess();
}
