/*
 * Notified when an ad is displayed, with its slot, state info and state.
 */
package ads.callback;

import ads.state.AdsSlot;
import ads.state.AdsState;
import ads.state.AdsStateInfo;

public interface AdsDisplayListener {
    void onAdsDisplay(AdsSlot slot, AdsStateInfo stateInfo, AdsState state);
}
