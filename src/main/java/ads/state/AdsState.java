package ads.state;

/**
 * Runtime state of an ad: flags, progress, and a settable enabled flag and retry count.
 */
public interface AdsState {
    boolean isFinished();

    boolean isSkippable();

    boolean isClickable();

    boolean isAutoPlay();

    int getProgress();

    boolean isEnabled();
    void setEnabled(boolean enabled);
    void setRetryCount(int retryCount);
    int getRetryCount();
}
