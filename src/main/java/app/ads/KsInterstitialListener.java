/*
 * Receives the result of an interstitial ad request for GengDuoFragment, and both outcomes reset
 * ksAdLoading. An error also clears setupDone and moves on to the next pending type. A load stores
 * the first ad as ksInterstitialAd, raises the insert count by one and calls showInsertAd.
 */
package app.ads;

import androidx.annotation.Nullable;

import app.network.AppUtils;

import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;
import com.norladex.calculator.MApplication;
import com.norladex.calculator.fragment.GengDuoFragment;

import java.util.List;

public class KsInterstitialListener implements KsLoadManager.InterstitialAdListener {

    public final GengDuoFragment f;
    public KsInterstitialListener(GengDuoFragment f) {
        this.f = f;
    }

    @Override
    public void onRequestResult(int adNumber) {

    }

    @Override
    public void onError(int code, String msg) {
        f.setupDone = false;
        f.ksAdLoading = false;
        if(f.pendingAdTypes.size()!=0) f.pickAndLoadAd();
    }

    @Override
    public void onInterstitialAdLoad(@Nullable List<KsInterstitialAd> list) {
        f.ksAdLoading = false;

        // A null or empty list resets ksAdLoading but shows nothing, does not fall back to
        // pickAndLoadAd and leaves setupDone unchanged.
        if (list != null && !list.isEmpty()) {
            f.ksInterstitialAd = list.get(0);
            f.insertAdTriggered = true;
            AppUtils.setInsertBooklistTimes(MApplication.application, AppUtils.getInsertBooklistTimes(MApplication.application)+1);
            GengDuoFragment.showInsertAd(f);
        }
    }
}
