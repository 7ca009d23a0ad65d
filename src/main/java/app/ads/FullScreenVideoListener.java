/*
 * Handles the result of a full-screen video ad request for GengDuoFragment. An error clears
 * setupDone and calls pickAndLoadAd while pendingAdTypes is not empty. A load stores the ad on the
 * fragment and attaches an interaction listener that only clears setupDone on close, plus a
 * download listener that does nothing. It then marks the insert ad as triggered, raises the
 * persisted insert count and asks the fragment to show the ad.
 */
package app.ads;

import app.network.AppUtils;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.norladex.calculator.MApplication;
import com.norladex.calculator.fragment.GengDuoFragment;

public class FullScreenVideoListener implements TTAdNative.FullScreenVideoAdListener {
    public final GengDuoFragment f;

    public FullScreenVideoListener(GengDuoFragment f) {
        this.f = f;
    }

    @Override
    public void onError(int code, String message) {
        String.valueOf(message);
        f.setupDone = false;
        if(f.pendingAdTypes.size()!=0) f.pickAndLoadAd();
    }

    @Override
    public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {
        f.fullScreenVideoAd = ttFullScreenVideoAd;
        ttFullScreenVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
            @Override
            public void onAdShow() {

            }

            @Override
            public void onAdVideoBarClick() {

            }

            @Override
            public void onAdClose() {
                // Closing the video is the only interaction here that changes fragment state; the
                // other callbacks are empty.
                f.setupDone = false;
            }

            @Override
            public void onVideoComplete() {

            }

            @Override
            public void onSkippedVideo() {

            }
        });

        ttFullScreenVideoAd.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {

            }

            @Override
            public void onDownloadActive(long l, long l1, String s, String s1) {

            }

            @Override
            public void onDownloadPaused(long l, long l1, String s, String s1) {

            }

            @Override
            public void onDownloadFailed(long l, long l1, String s, String s1) {

            }

            @Override
            public void onDownloadFinished(long l, String s, String s1) {

            }

            @Override
            public void onInstalled(String s, String s1) {

            }
        });
        // Unlike the express interstitial path, which counts on exposure, this one counts as soon
        // as the ad loads, before it is shown; a stored count of 2 becomes 3.
        f.insertAdTriggered = true;
        AppUtils.setInsertBooklistTimes(MApplication.application, AppUtils.getInsertBooklistTimes(MApplication.application)+1);
        GengDuoFragment.showInsertAd(f);
    }

    @Override
    public void onFullScreenVideoCached() {

    }
}
