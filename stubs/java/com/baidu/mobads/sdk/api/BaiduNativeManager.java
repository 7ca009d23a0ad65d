// Stand-in for the Baidu mobads SDK's feed loader (not available from a registry): a load answers
// on the main looper with one placeholder ad, unless a test has set failNextLoad.
package com.baidu.mobads.sdk.api;

import android.content.Context;

import java.util.Collections;
import java.util.List;

import stubs.ad.AdPlaceholder;

public class BaiduNativeManager {
    /** Set by a test: the next load calls the listener's onNativeFail instead. */
    public static boolean failNextLoad;

    public BaiduNativeManager(Context context, String adPlaceId) {
    }

    public void loadFeedAd(RequestParameters parameters, FeedAdListener listener) {
        boolean fail = failNextLoad;
        failNextLoad = false;
        AdPlaceholder.post(() -> {
            if (fail) {
                listener.onNativeFail(-1, "no ad");
            } else {
                listener.onNativeLoad(Collections.singletonList(new XAdNativeResponse()));
            }
        });
    }

    public interface FeedAdListener {
        void onNativeLoad(List<NativeResponse> list);

        void onNativeFail(int code, String message);

        void onNoAd(int code, String message);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void onLpClosed();
    }
}
