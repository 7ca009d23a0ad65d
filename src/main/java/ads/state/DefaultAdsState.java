/*
 * Deprecated AdsState with fixed answers: auto-play on, not finished, not skippable or clickable,
 * progress 0. Only the enabled flag is stored; setRetryCount discards its value, so getRetryCount
 * stays 0.
 */
package ads.state;

@Deprecated
public class DefaultAdsState implements AdsState {
    /**
     * Public and mutable, so it can be changed directly as well as through setEnabled; starts
     * true.
     */
    public boolean enabled = true;

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public boolean isFinished() {
        return false;
    }

    @Override
    public boolean isSkippable() {
        return false;
    }

    @Override
    public boolean isClickable() {
        return false;
    }

    @Override
    public int getProgress() {
        return 0;
    }

    @Override
    public int getRetryCount() {
        return 0;
    }

    @Override
    public void setRetryCount(int retryCount) {

    }

    @Override
    public boolean isAutoPlay() {
        return true;
    }
}
