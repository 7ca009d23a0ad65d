// Stand-in for the Baidu mobads SDK's feed ad (not available from a registry).
package com.baidu.mobads.sdk.api;

public interface NativeResponse {
    interface AdDislikeListener {
        void onDislikeClick();
    }
}
