// Stand-in for the Baidu mobads SDK's feed view (not available from a registry): the placeholder
// with a close mark that tells the ad's dislike listener.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import stubs.ad.AdPlaceholder;

public class FeedNativeView extends FrameLayout {
    private XAdNativeResponse response;

    public FeedNativeView(Context context) {
        super(context);
        TextView close = new TextView(context);
        AdPlaceholder.withClose(this, AdPlaceholder.view(context), close);
        close.setOnClickListener(v -> {
            if (response != null && response.dislikeListener != null) {
                response.dislikeListener.onDislikeClick();
            }
        });
    }

    public void setAdData(XAdNativeResponse response) {
        this.response = response;
    }
}
