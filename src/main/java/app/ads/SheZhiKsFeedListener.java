/*
 * Shows a feed ad in SheZhiFragment's adContainer. An error or an empty result calls loadPageAd
 * while enabledPageTypes is not empty. Otherwise the first ad becomes ksFeedAd. It gets a play
 * config with sound off and no auto start on mobile data, and a listener that hides the container
 * on dislike. Its feed view then goes into the container.
 */
package app.ads;

import android.view.View;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdVideoPlayConfig;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;
import com.norladex.calculator.R;
import com.norladex.calculator.fragment.SheZhiFragment;

import java.util.List;

public class SheZhiKsFeedListener implements KsLoadManager.FeedAdListener {
    public final SheZhiFragment f;

    public SheZhiKsFeedListener(SheZhiFragment f) {
        this.f = f;
    }

    @Override
    public void onError(int code, String msg) {
        if(f.enabledPageTypes.size()!=0) f.loadPageAd();
    }

    @Override
    public void onFeedAdLoad(@Nullable List<KsFeedAd> ads) {
        if (ads == null || ads.isEmpty()) {
            if(f.enabledPageTypes.size()!=0) f.loadPageAd();
            return;
        }
        f.ksFeedAd = ads.get(0);
        if (f.ksFeedAd != null) {
            KsAdVideoPlayConfig config = new KsAdVideoPlayConfig.Builder()
                    .videoSoundEnable(false)
                    .dataFlowAutoStart(false)
                    .build();
            f.ksFeedAd.setVideoPlayConfig(config);
            // The container is shown before the feed view is fetched. If getFeedView returns null
            // or a view that already has a parent, the container stays visible with its old
            // children.
            f.binding.adContainer.setVisibility(View.VISIBLE);
            f.binding.adContainer.setBackgroundColor(f.activity.getResources().getColor(R.color.ad_container_bg));
            f.ksFeedAd.setAdInteractionListener(new KsFeedAd.AdInteractionListener() {
                @Override
                public void onAdClicked() {

                }

                @Override
                public void onAdShow() {

                }

                @Override
                public void onDislikeClicked() {
                    f.binding.adContainer.setVisibility(View.GONE);
                }

                @Override
                public void onDownloadTipsDialogShow() {

                }

                @Override
                public void onDownloadTipsDialogDismiss() {

                }
            });
            View feedView = f.ksFeedAd.getFeedView(f.getContext());
            // Android refuses to add a view that already has a parent, so the view is attached
            // only when getParent is null; the container is cleared first so that it holds just
            // this ad.
            if (feedView != null && feedView.getParent() == null) {
                f.binding.adContainer.removeAllViews();
                f.binding.adContainer.addView(feedView);
            }
        }
    }
}
