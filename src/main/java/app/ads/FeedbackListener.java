/*
 * A negative-feedback listener whose constructor ignores the fragment it is given, and whose
 * complaint callback does nothing.
 */
package app.ads;

import com.qq.e.comm.listeners.NegativeFeedbackListener;
import com.norladex.calculator.fragment.GengDuoFragment;

public class FeedbackListener implements NegativeFeedbackListener {

    public FeedbackListener(GengDuoFragment f) {
    }

    @Override
    public void onComplainSuccess() {

    }
}
