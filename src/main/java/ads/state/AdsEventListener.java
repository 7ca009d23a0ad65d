/*
 * Ad lifecycle callbacks: readiness, per-slot state changes, show, progress, click, completion
 * with a code and finish, each with its event info.
 */
package ads.state;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ads.model.AdsEventInfo;

public interface AdsEventListener {
    void onAdsClick(AdsEventInfo info);
    void onAdsShow(AdsEventInfo info);
    void onAdsComplete(AdsEventInfo info, int code);
    void onAdsFinish(AdsEventInfo info);

    void onAdsStateChanged(@NonNull AdsSlot slot, @Nullable AdsState state);

    void onAdsProgress(AdsEventInfo info, int progress);

    void onAdsReady();
}
