/*
 * Handles the disagree button. When the dialog has a listener, it is cast to GuideDialogListener
 * and a toast tells the user that use can continue after agreeing. The dialog is not dismissed
 * here.
 */
package app.privacy;

import android.view.View;

import app.network.AppUtils;
import app.splash.GuideDialogListener;

public class PrivacyDisagreeListener implements View.OnClickListener {
    public final PrivacyDialog dialog;
    public PrivacyDisagreeListener(PrivacyDialog dialog) {
        this.dialog = dialog;
    }
    @Override
    public void onClick(View v) {
        PrivacyDialog.PrivacyDialogListener l = dialog.listener;
        if (l != null) {
            GuideDialogListener owner = (GuideDialogListener) l;
            AppUtils.showToast(owner.activity, "同意后可继续使用");
        }
    }
}
