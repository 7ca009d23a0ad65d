// Stand-in for the Kuaishou ad SDK's loader (not available from a registry): every load answers on
// the main looper with placeholder ads, unless a test has set failNextLoad.
package com.kwad.sdk.api;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stubs.ad.AdPlaceholder;

public class KsLoadManager {
    /** Set by a test: the next load calls its listener's onError instead. */
    public static boolean failNextLoad;

    private static boolean takeFailure() {
        boolean fail = failNextLoad;
        failNextLoad = false;
        return fail;
    }

    public void loadInterstitialAd(KsScene scene, InterstitialAdListener listener) {
        boolean fail = takeFailure();
        AdPlaceholder.post(() -> {
            if (fail) {
                listener.onError(-1, "no ad");
                return;
            }
            listener.onRequestResult(1);
            listener.onInterstitialAdLoad(Collections.singletonList(new KsInterstitialAd()));
        });
    }

    public void loadFeedAd(KsScene scene, FeedAdListener listener) {
        boolean fail = takeFailure();
        AdPlaceholder.post(() -> {
            if (fail) {
                listener.onError(-1, "no ad");
                return;
            }
            List<KsFeedAd> ads = new ArrayList<>();
            // Builds exactly adNum ads without any request. The real SDK fetches feed ads over the
            // network, so how many it gives depends on the server's reply.
            for (int i = 0; i < scene.adNum; i++) {
                ads.add(new KsFeedAd());
            }
            listener.onFeedAdLoad(ads);
        });
    }

    public void loadSplashScreenAd(KsScene scene, SplashScreenAdListener listener) {
        boolean fail = takeFailure();
        AdPlaceholder.post(() -> {
            if (fail) {
                listener.onError(-1, "no ad");
                return;
            }
            listener.onRequestResult(1);
            listener.onSplashScreenAdLoad(new KsSplashScreenAd());
        });
    }

    public interface InterstitialAdListener {
        void onError(int code, String msg);

        void onRequestResult(int adNumber);

        void onInterstitialAdLoad(List<KsInterstitialAd> adList);
    }

    public interface FeedAdListener {
        void onError(int code, String msg);

        void onFeedAdLoad(List<KsFeedAd> adList);
    }

    public interface SplashScreenAdListener {
        void onError(int code, String msg);

        void onRequestResult(int adNumber);

        void onSplashScreenAdLoad(KsSplashScreenAd splashScreenAd);
    }
}
