/*
 * Implements each of the seven AdsEventListener callbacks with an empty body, so it can be passed
 * wherever a listener is required and no reaction is wanted. The class is not final, so a subclass
 * can override just the callbacks it cares about and inherit silence for the rest.
 */
package ads.callback;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ads.model.AdsEventInfo;
import ads.state.AdsEventListener;
import ads.state.AdsSlot;
import ads.state.AdsState;

public class NoOpAdsListener implements AdsEventListener {
    @Override
    public void onAdsReady() {

    }

    @Override
    public void onAdsStateChanged(@NonNull AdsSlot slot, @Nullable AdsState state) {

    }

    @Override
    public void onAdsShow(AdsEventInfo info) {

    }

    @Override
    public void onAdsProgress(AdsEventInfo info, int progress) {

    }

    @Override
    public void onAdsClick(AdsEventInfo info) {

    }

    @Override
    public void onAdsComplete(AdsEventInfo info, int code) {

    }

    @Override
    public void onAdsFinish(AdsEventInfo info) {

    }


}
