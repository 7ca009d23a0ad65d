// Stand-in for the Pangle ad SDK's entry point (not available from a registry): init succeeds,
// answering on the main looper.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

import stubs.ad.AdPlaceholder;

public class TTAdSdk {
    private static final TTAdManager AD_MANAGER = new TTAdManager();
    private static boolean initSuccess;

    public static void init(Context context, TTAdConfig config, InitCallback callback) {
        AdPlaceholder.post(() -> {
            initSuccess = true;
            callback.success();
        });
    }

    public static boolean isInitSuccess() {
        return initSuccess;
    }

    public static TTAdManager getAdManager() {
        return AD_MANAGER;
    }

    public interface InitCallback {
        void success();

        void fail(int code, String msg);
    }
}
