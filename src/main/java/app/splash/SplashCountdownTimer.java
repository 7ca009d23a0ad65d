/*
 * Countdown shown by the skip button. Each tick stores and displays the whole seconds left and
 * sets the skip view to wrap its content. When the countdown finishes, the jump onward is
 * scheduled.
 */
package app.splash;

import android.os.CountDownTimer;
import android.widget.FrameLayout;

import com.norladex.calculator.activity.WelcomeActivity;

public class SplashCountdownTimer extends CountDownTimer {
    public final WelcomeActivity activity;

    public SplashCountdownTimer(WelcomeActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Rounds instead of truncating, so 4990 ms left gives round(4.99) = 5 rather than 4.
        activity.secondsLeft = Math.round(millisUntilFinished / 1000.f);
        activity.binding.countdownText.setText(activity.secondsLeft + "");
        FrameLayout.LayoutParams layoutParams =
                (FrameLayout.LayoutParams) activity.binding.skipView.getLayoutParams();
        // The layout is set again on every tick so the skip view can resize as the number's width
        // changes.
        layoutParams.width = FrameLayout.LayoutParams.WRAP_CONTENT;
        layoutParams.height = FrameLayout.LayoutParams.WRAP_CONTENT;
        activity.binding.skipView.setLayoutParams(layoutParams);
    }

    @Override
    public void onFinish() {
        activity.scheduleJump(0);
    }
}
