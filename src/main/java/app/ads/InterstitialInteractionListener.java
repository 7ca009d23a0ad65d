/*
 * Listens to interaction events on a shown interstitial ad for GengDuoFragment. Only two events
 * act: closing the ad clears setupDone, and a video play error calls pickAndLoadAd when
 * pendingAdTypes is not empty.
 */
package app.ads;

import com.kwad.sdk.api.KsInterstitialAd;
import com.norladex.calculator.fragment.GengDuoFragment;

public class InterstitialInteractionListener implements KsInterstitialAd.AdInteractionListener {

    public final GengDuoFragment f;

    public InterstitialInteractionListener(GengDuoFragment f) {
        this.f = f;
    }

    @Override
    public void onAdClicked() {

    }

    @Override
    public void onAdShow() {

    }

    @Override
    public void onAdClosed() {
        f.setupDone = false;
    }

    @Override
    public void onPageDismiss() {

    }

    @Override
    public void onVideoPlayError(int code, int extra) {
        // A play error leaves setupDone as it is, unlike the close path.
        if(f.pendingAdTypes.size()!=0) f.pickAndLoadAd();

    }

    @Override
    public void onVideoPlayStart() {

    }

    @Override
    public void onVideoPlayEnd() {

    }

    @Override
    public void onSkippedAd() {

    }
}
