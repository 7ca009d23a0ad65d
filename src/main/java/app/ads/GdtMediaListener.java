/*
 * Takes the video lifecycle callbacks of a unified interstitial ad and does nothing with any of
 * them, so loading, playback, completion and errors leave the screen as it was.
 */
package app.ads;

import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.comm.util.AdError;
import com.norladex.calculator.fragment.GengDuoFragment;

/**
 * Video callbacks of the interstitial accepted and ignored; the constructor argument is not
 * stored.
 */
public class GdtMediaListener implements UnifiedInterstitialMediaListener {

    /**
     * The fragment passed in is dropped, so no callback here can reach it.
     */
    public GdtMediaListener(GengDuoFragment f) {
    }

    @Override
    public void onVideoInit() {

    }

    @Override
    public void onVideoLoading() {

    }

    @Override
    public void onVideoReady(long videoDuration) {

    }

    @Override
    public void onVideoStart() {

    }

    @Override
    public void onVideoPause() {

    }

    @Override
    public void onVideoComplete() {

    }

    @Override
    public void onVideoError(AdError error) {

    }

    @Override
    public void onVideoPageOpen() {

    }

    @Override
    public void onVideoPageClose() {

    }
}
