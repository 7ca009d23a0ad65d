/*
 * Handles the express ad's dislike menu: picking any reason hides the settings fragment's ad
 * container and removes its views, while showing or cancelling the menu changes nothing.
 */
package app.ads;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.norladex.calculator.fragment.SheZhiFragment;

/**
 * Dislike callbacks of the express ad; choosing a reason hides and clears adContainer.
 */
public class SheZhiDislikeListener implements TTAdDislike.DislikeInteractionCallback {
    public final SheZhiFragment f;

    public SheZhiDislikeListener(SheZhiFragment f) {
        this.f = f;
    }

    @Override
    public void onShow() {

    }

    @Override
    public void onSelected(int position, String value, boolean enforce) {
        // GONE also gives the container's space back to the layout.
        f.binding.adContainer.setVisibility(View.GONE);
        f.binding.adContainer.removeAllViews();
    }

    @Override
    public void onCancel() {

    }
}
