/*
 * Loads a template express ad for SheZhiFragment. An error or an empty list calls loadPageAd while
 * enabledPageTypes has entries. On load, the first ad is kept as ttExpressAd and given interaction
 * and dislike handling through the fragment, plus a download listener when its interaction type is
 * download. The ad is then rendered, and the container is shown with the ad background color.
 */
package app.ads;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.norladex.calculator.R;
import com.norladex.calculator.fragment.SheZhiFragment;

import java.util.List;

public class SheZhiNativeExpressListener implements TTAdNative.NativeExpressAdListener {
    public final SheZhiFragment f;

    public SheZhiNativeExpressListener(SheZhiFragment f) {
        this.f = f;
    }

    @Override
    public void onError(int code, String message) {
        if(f.enabledPageTypes.size()!=0) f.loadPageAd();
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
        if (ads.isEmpty()) {
            if(f.enabledPageTypes.size()!=0) f.loadPageAd();
            return;
        }
        f.ttExpressAd = ads.get(0);
        TTNativeExpressAd ad = f.ttExpressAd;
        ad.setExpressInteractionListener(new SheZhiExpressInteractionListener(f));
        f.bindDislikeCallback(ad);
        // Only download-type ads get a SheZhiExpressDownloadListener; other types get no download
        // listener.
        if (ad.getInteractionType() == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            ad.setDownloadListener(new SheZhiExpressDownloadListener(f));
        }
        f.ttExpressAd.render();
        if (f.ttExpressAd != null) {
            f.binding.adContainer.setVisibility(View.VISIBLE);
            f.binding.adContainer.setBackgroundColor(f.activity.getResources().getColor(R.color.ad_container_bg));
        }
    }
}
