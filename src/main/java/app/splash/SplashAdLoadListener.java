/*
 * Handles the result of loading a KsSplashScreenAd for WelcomeActivity. A loaded ad's view, wired
 * to SplashAdInteractionListener, replaces whatever the ad container held, and the ad is kept in
 * SplashAdHolder. A load error hides the skip button and then tries another ad type, or schedules
 * the jump when adTypes is empty.
 */
package app.splash;

import android.view.View;

import androidx.annotation.NonNull;

import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.norladex.calculator.activity.WelcomeActivity;

import common.ad.SplashAdHolder;

public class SplashAdLoadListener implements KsLoadManager.SplashScreenAdListener {
    public final WelcomeActivity activity;

    public SplashAdLoadListener(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int code, String msg) {
        activity.binding.skipView.setVisibility(View.GONE);
        if (activity.adTypes.size() == 0) {
            activity.scheduleJump(0);
        } else {
            activity.loadAdByProbability();
        }
    }

    @Override
    public void onRequestResult(int adNumber) {
    }

    @Override
    public void onSplashScreenAdLoad(@NonNull KsSplashScreenAd ksSplashScreenAd) {
        // The view is created even for a finishing activity, but it is attached only when the
        // activity is not finishing.
        View splashView = ksSplashScreenAd.getView(activity, new SplashAdInteractionListener(activity));
        if (!activity.isFinishing()) {
            // Clearing the container first ensures that only this ad's view is shown.
            activity.binding.adContainer.removeAllViews();
            activity.binding.adContainer.addView(splashView);
        }
        // 保存已加载的开屏广告
        SplashAdHolder.ksSplashAd = ksSplashScreenAd;
    }
}
