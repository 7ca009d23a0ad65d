/*
 * Takes the download and install progress callbacks of the settings screen's express ad and
 * ignores each one, so no progress is shown and a failed download is not reported.
 */
package app.ads;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.norladex.calculator.fragment.SheZhiFragment;

/**
 * Download callbacks of the express ad accepted and ignored; the constructor argument is not
 * stored.
 */
public class SheZhiExpressDownloadListener implements TTAppDownloadListener {

    /**
     * The fragment is not kept, so none of these callbacks can touch its views.
     */
    public SheZhiExpressDownloadListener(SheZhiFragment f) {
    }

    @Override
    public void onIdle() {

    }

    @Override
    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {

    }

    @Override
    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {

    }

    @Override
    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {

    }

    @Override
    public void onDownloadFinished(long totalBytes, String fileName, String appName) {

    }

    @Override
    public void onInstalled(String fileName, String appName) {

    }
}
