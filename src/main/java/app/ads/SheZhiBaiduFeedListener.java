/*
 * Places a native feed ad into the adContainer of SheZhiFragment's binding. On load it keeps the
 * first response as baiduAd and replaces whatever the container held with a FeedNativeView bound
 * to that response. It then makes the container visible with the ad background color; a dislike
 * hides the container. Failure and no-ad both call loadPageAd while enabledPageTypes has entries,
 * so the fragment requests another page ad.
 */
package app.ads;

import android.view.View;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.FeedNativeView;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.XAdNativeResponse;
import com.norladex.calculator.R;
import com.norladex.calculator.fragment.SheZhiFragment;

import java.util.List;

public class SheZhiBaiduFeedListener implements BaiduNativeManager.FeedAdListener {


    public final SheZhiFragment f;

    public SheZhiBaiduFeedListener(SheZhiFragment f) {
        this.f = f;
    }

    @Override
    public void onNativeLoad(List<NativeResponse> list) {
        new StringBuilder("onNativeLoad:").append(list!=null?list.size():null).toString();
        // A null or empty list does nothing here, unlike a failure, so no other source is tried.
        if (list != null && list.size() > 0) {
            f.baiduAd = list.get(0);
            if (f.baiduAd != null) {
                //展示ad
                f.binding.adContainer.removeAllViews();
                FeedNativeView adView = new FeedNativeView(f.activity);
                ((XAdNativeResponse)f.baiduAd).setAdDislikeListener(new NativeResponse.AdDislikeListener() {
                    @Override
                    public void onDislikeClick() {
                        //关闭广告
                        f.binding.adContainer.setVisibility(View.GONE);
                    }
                });
                adView.setAdData((XAdNativeResponse) f.baiduAd);
                f.binding.adContainer.addView(adView);
                f.binding.adContainer.setVisibility(View.VISIBLE);
                f.binding.adContainer.setBackgroundColor(f.activity.getResources().getColor(R.color.ad_container_bg));
            }

        }
    }

    @Override
    public void onNativeFail(int code, String message) {
        if(f.enabledPageTypes.size()!=0) f.loadPageAd();
    }

    @Override
    public void onNoAd(int code, String message) {
        if(f.enabledPageTypes.size()!=0) f.loadPageAd();
    }

    @Override
    public void onVideoDownloadSuccess() {
    }

    @Override
    public void onVideoDownloadFailed() {
    }

    @Override
    public void onLpClosed() {
    }
}
