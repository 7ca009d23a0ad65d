/*
 * Handles render results of the settings screen's express ad: a rendered view replaces what the ad
 * container held, and a failed render asks the fragment for its page ad if any page type is
 * enabled.
 */
package app.ads;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.norladex.calculator.fragment.SheZhiFragment;

/**
 * Express ad callbacks; a rendered view goes into adContainer, a failed render falls back to
 * loadPageAd.
 */
public class SheZhiExpressInteractionListener implements TTNativeExpressAd.ExpressAdInteractionListener {
    public final SheZhiFragment f;

    public SheZhiExpressInteractionListener(SheZhiFragment f) {
        this.f = f;
    }

    @Override
    public void onAdClicked(View view, int type) {

    }

    @Override
    public void onAdShow(View view, int type) {

    }

    @Override
    public void onRenderFail(View view, String msg, int code) {
        if(f.enabledPageTypes.size()!=0) f.loadPageAd();
    }

    @Override
    public void onRenderSuccess(View view, float width, float height) {
        // Clearing first keeps a single ad in the container even if a render succeeds more than
        // once.
        f.binding.adContainer.removeAllViews();
        f.binding.adContainer.addView(view);
    }
}
