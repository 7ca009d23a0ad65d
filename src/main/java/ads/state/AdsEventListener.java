package ads.state;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ads.model.AdsEventInfo;

/**
 * Lifecycle callbacks for ad events; the state given on a state change may be null.
 */
public interface AdsEventListener {
    void onAdsClick(AdsEventInfo adsHandled);
    void onAdsShow(AdsEventInfo adsHandled);
    void onAdsComplete(AdsEventInfo adsHandled, int code);
    void onAdsFinish(AdsEventInfo adsHandled);

    void onAdsStateChanged(@NonNull AdsSlot info, @Nullable AdsState adsHandled);

    void onAdsProgress(AdsEventInfo adsHandled, int progress);

    void onAdsReady();
}
