// Stand-in for the Baidu mobads SDK's feed ad (not available from a registry): a placeholder ad
// that FeedNativeView shows; its close mark calls the dislike listener.
package com.baidu.mobads.sdk.api;

public class XAdNativeResponse implements NativeResponse {
    AdDislikeListener dislikeListener;

    public void setAdDislikeListener(AdDislikeListener listener) {
        dislikeListener = listener;
    }
}
