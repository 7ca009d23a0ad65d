/*
 * Drives WelcomeActivity's splash screen while a KsSplashScreenAd is shown. When the ad starts,
 * the skip button appears with a five-second countdown. Ending, skipping, tapping skip or the
 * countdown running out schedules the jump onward. A show error hides the skip button and tries
 * another ad type while adTypes still holds one.
 */
package app.splash;

import android.view.View;

import com.kwad.sdk.api.KsSplashScreenAd;
import com.norladex.calculator.activity.WelcomeActivity;

public class SplashAdInteractionListener implements KsSplashScreenAd.SplashScreenAdInteractionListener {
    public final WelcomeActivity activity;

    public SplashAdInteractionListener(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdShowError(int code, String msg) {
        // Nothing is on screen after a show error, so the skip button is hidden.
        activity.binding.skipView.setVisibility(View.GONE);
        if (activity.adTypes.size() == 0) {
            activity.scheduleJump(0);
        } else {
            activity.loadAdByProbability();
        }
    }

    @Override
    public void onAdShowStart() {
        activity.binding.skipView.setVisibility(View.VISIBLE);

        // Counts 5000 ms in 1000 ms ticks; SplashCountdownTimer shows the seconds left and
        // schedules the jump when it finishes.
        new SplashCountdownTimer(activity, 5000L, 1000L).start();

        // Tapping skip jumps at once instead of waiting for the countdown.
        activity.binding.skipView.setOnClickListener(v -> {
            activity.scheduleJump(0);
        });
    }

    @Override
    public void onAdShowEnd() {
        activity.scheduleJump(0);
    }

    @Override
    public void onDownloadTipsDialogShow() {
    }

    @Override
    public void onDownloadTipsDialogDismiss() {
    }

    @Override
    public void onDownloadTipsDialogCancel() {
    }

    @Override
    public void onSkippedAd() {
        activity.scheduleJump(0);
    }
}
