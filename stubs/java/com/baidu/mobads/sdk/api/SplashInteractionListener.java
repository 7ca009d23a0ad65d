// Stand-in for the Baidu mobads SDK's splash callbacks (not available from a registry).
package com.baidu.mobads.sdk.api;

public interface SplashInteractionListener {
    void onADLoaded();

    void onAdFailed(String reason);

    void onAdPresent();

    void onAdDismissed();

    void onAdClick();

    void onAdCacheSuccess();

    void onAdCacheFailed();

    void onLpClosed();
}
