package app.ui.listener;

import android.view.View;

import com.norladex.calculator.activity.ConvertActivity;

/**
 * The converter's back arrow: closes the ConvertActivity it was made for.
 */
public final class ConvertBackListener implements View.OnClickListener {
    public final ConvertActivity activity;

    @Override
    public final void onClick(View view) {
        // Finishing returns to whatever screen started the converter; the reference is final and
        // set once.
        activity.finish();
    }

    public ConvertBackListener(ConvertActivity activity) {
        this.activity = activity;
    }
}
