/*
 * Relays express-interstitial ad events back to the GengDuoFragment that asked for the ad, through
 * fields the two share. A failed or empty load clears setupDone and calls pickAndLoadAd while
 * pendingAdTypes still has entries. A load shows the ad through showInsertAd. An exposure sets
 * insertAdTriggered and adds one to the stored insert-ad count.
 */
package app.ads;

import app.network.AppUtils;

import com.baidu.mobads.sdk.api.ExpressInterstitialAd;
import com.baidu.mobads.sdk.api.ExpressInterstitialListener;
import com.norladex.calculator.MApplication;
import com.norladex.calculator.fragment.GengDuoFragment;

public class ExpressAdListener implements ExpressInterstitialListener {
    public final GengDuoFragment f;

    public ExpressAdListener(GengDuoFragment f) {
        this.f = f;
    }

    @Override
    public void onNoAd(int code, String message) {
        f.setupDone = false;
        if(f.pendingAdTypes.size()!=0) f.pickAndLoadAd();
    }

    @Override
    public void onADLoaded() {
        // The ad is read from the fragment rather than from the callback, so nothing is shown if
        // expressAd is null when the load finishes.
        ExpressInterstitialAd ad = f.expressAd;
        if (ad != null) {
            ad.getECPMLevel();
            GengDuoFragment.showInsertAd(f);
        }
    }

    @Override
    public void onADExposed() {
        f.insertAdTriggered = true;
        // This reads the persisted counter and writes it back plus one; a stored 3 becomes 4.
        // Counting happens on exposure, not on load.
        AppUtils.setInsertBooklistTimes(MApplication.application, AppUtils.getInsertBooklistTimes(MApplication.application)+1);
    }

    @Override
    public void onADExposureFailed() {

    }

    @Override
    public void onAdClick() {

    }

    @Override
    public void onAdFailed(int code, String message) {
        f.setupDone = false;
        if(f.pendingAdTypes.size()!=0) f.pickAndLoadAd();
    }

    @Override
    public void onAdClose() {
        f.setupDone = false;
    }

    @Override
    public void onLpClosed() {

    }

    @Override
    public void onVideoDownloadFailed() {

    }

    @Override
    public void onVideoDownloadSuccess() {

    }
}
