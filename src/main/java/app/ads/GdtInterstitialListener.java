/*
 * Reacts to unified interstitial ad events for GengDuoFragment. Receiving an ad sets gdtAdReady,
 * marks the insert ad as triggered, adds one to the persisted insert count and calls showInsertAd.
 * No-ad clears setupDone and calls pickAndLoadAd while pendingAdTypes has entries. Closing the ad
 * clears setupDone. A render failure sets gdtAdShown and also falls back to pickAndLoadAd.
 */
package app.ads;

import app.network.AppUtils;

import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;
import com.norladex.calculator.MApplication;
import com.norladex.calculator.fragment.GengDuoFragment;

import java.util.Locale;

public class GdtInterstitialListener implements UnifiedInterstitialADListener {

    public final GengDuoFragment f;
    public GdtInterstitialListener(GengDuoFragment f) {
        this.f = f;
    }

    @Override
    public void onADReceive() {
        f.gdtAdReady = true;

        new StringBuilder("onADReceive eCPMLevel = ").append(f.gdtInterstitialAd.getECPMLevel()).append(", ")
                .append("ECPM: ").append(f.gdtInterstitialAd.getECPM()).append(", ")
                .append("videoduration=").append(f.gdtInterstitialAd.getVideoDuration()).append(", ")
                .append("testExtraInfo:").append(f.gdtInterstitialAd.getExtraInfo().get("mp")).append(", ")
                .append("request_id:").append(f.gdtInterstitialAd.getExtraInfo().get("request_id")).toString();

        // The count is raised on receipt, before the ad has been rendered or exposed.
        f.insertAdTriggered = true;
        AppUtils.setInsertBooklistTimes(MApplication.application, AppUtils.getInsertBooklistTimes(MApplication.application)+1);
        GengDuoFragment.showInsertAd(f);
    }

    @Override
    public void onVideoCached() {

    }

    @Override
    public void onNoAD(AdError adError) {
        String.format(Locale.getDefault(), "onNoAD, error code: %d, error msg: %s", adError.getErrorCode(),
                adError.getErrorMsg());

        f.setupDone = false;
        if(f.pendingAdTypes.size()!=0) f.pickAndLoadAd();
    }

    @Override
    public void onADOpened() {

    }

    @Override
    public void onADExposure() {

    }

    @Override
    public void onADClicked() {

    }

    @Override
    public void onADLeftApplication() {

    }

    @Override
    public void onADClosed() {
        f.setupDone = false;
    }

    @Override
    public void onRenderSuccess() {

    }

    @Override
    public void onRenderFail() {
        // Unlike the no-ad path, a render failure leaves setupDone unchanged; it only sets
        // gdtAdShown before trying the next pending type.
        f.gdtAdShown = true;
        if(f.pendingAdTypes.size()!=0) f.pickAndLoadAd();
    }
}
