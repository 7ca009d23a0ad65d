// Stand-in for the Pangle ad SDK's loader (not available from a registry): every load answers on
// the main looper with placeholder ads, unless a test has set failNextLoad.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import stubs.ad.AdPlaceholder;

public class TTAdNative {
    /** Set by a test: the next load calls its listener's onError instead. */
    public static boolean failNextLoad;

    private final Context context;

    TTAdNative(Context context) {
        this.context = context;
    }

    private static boolean takeFailure() {
        boolean fail = failNextLoad;
        failNextLoad = false;
        return fail;
    }

    public void loadFullScreenVideoAd(AdSlot adSlot, FullScreenVideoAdListener listener) {
        boolean fail = takeFailure();
        AdPlaceholder.post(() -> {
            if (fail) {
                listener.onError(-1, "no ad");
                return;
            }
            listener.onFullScreenVideoAdLoad(new TTFullScreenVideoAd());
            listener.onFullScreenVideoCached();
        });
    }

    public void loadNativeExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        boolean fail = takeFailure();
        AdPlaceholder.post(() -> {
            if (fail) {
                listener.onError(-1, "no ad");
                return;
            }
            List<TTNativeExpressAd> ads = new ArrayList<>();
            for (int i = 0; i < adSlot.adCount; i++) {
                ads.add(new TTNativeExpressAd(context, adSlot));
            }
            listener.onNativeExpressAdLoad(ads);
        });
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();
    }

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }
}
