/*
 * Implements the download-window callbacks of an express interstitial ad with empty bodies. The
 * constructor takes a GengDuoFragment but keeps no reference to it, so none of these events reach
 * the fragment.
 */
package app.ads;

import com.baidu.mobads.sdk.api.ExpressInterstitialAd;
import com.norladex.calculator.fragment.GengDuoFragment;

public class InterAdDownloadListener implements ExpressInterstitialAd.InterAdDownloadWindowListener {

    public InterAdDownloadListener(GengDuoFragment f) {
    }

    @Override
    public void adDownloadWindowShow() {

    }

    @Override
    public void adDownloadWindowClose() {

    }

    @Override
    public void onADPermissionShow() {

    }

    @Override
    public void onADPermissionClose() {

    }

    @Override
    public void onADPrivacyClick() {

    }

    @Override
    public void onADPrivacyClose() {

    }
}
