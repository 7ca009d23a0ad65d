/*
 * Reacts to the Baidu splash ad lifecycle for WelcomeActivity. Showing the ad cancels the
 * activity's timeout timer, and dismissing the ad or closing its landing page moves on to the main
 * screen. A failed load clears the stored ad, then tries another ad type or moves on when none is
 * left.
 */
package app.splash;

import com.baidu.mobads.sdk.api.SplashInteractionListener;
import com.norladex.calculator.activity.WelcomeActivity;

import java.util.Timer;

public class BaiduSplashListener implements SplashInteractionListener {
    public final WelcomeActivity activity;

    public BaiduSplashListener(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdDismissed() {
        activity.jumpToMain();
    }

    @Override
    public void onAdPresent() {
        // The timer may not exist, so it is checked before it is cancelled.
        Timer timeoutTimer = activity.timeoutTimer;
        if (timeoutTimer != null) {
            timeoutTimer.cancel();
        }
    }

    @Override
    public void onAdClick() {
    }

    @Override
    public void onAdCacheFailed() {
    }

    @Override
    public void onADLoaded() {
    }

    @Override
    public void onLpClosed() {
        WelcomeActivity.jumpUnlessFinishing(activity);
    }

    @Override
    public void onAdCacheSuccess() {
    }

    @Override
    public void onAdFailed(String arg){
        // Drops the failed ad before any next attempt.
        this.activity.baiduSplashAd = null;
        // An empty adTypes list means no other ad type is left to try.
        if (activity.adTypes.size() == 0) {
            WelcomeActivity.jumpUnlessFinishing(activity);
        } else {
            activity.loadAdByProbability();
        }
    }
}
