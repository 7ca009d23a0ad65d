package common.ad;

import com.kwad.sdk.api.KsSplashScreenAd;

/**
 * Keeps the Kuaishou splash ad that was last loaded.
 */
public class SplashAdHolder {
    /**
     * Static and unsynchronised: null until assigned, and it keeps the ad reachable until replaced
     * or cleared.
     */
    public static KsSplashScreenAd ksSplashAd;
}
