/*
 * Callback passed to the ad SDK's initialization, invoked when it reports success or failure.
 */
package app.network;

import com.bytedance.sdk.openadsdk.TTAdSdk;

public class AdSdkInitCallback implements TTAdSdk.InitCallback {
    @Override
    public void success() {
        TTAdSdk.isInitSuccess();
    }

    @Override
    public void fail(int code, String msg) {

    }
}
