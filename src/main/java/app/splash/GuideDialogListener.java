package app.splash;

import app.privacy.PrivacyDialog;

import com.norladex.calculator.activity.WelcomeActivity;

/**
 * Ties the privacy dialog to the welcome screen that showed it; the dialog's buttons read both.
 */
public class GuideDialogListener implements PrivacyDialog.PrivacyDialogListener {
    /**
     * Both references are final and set once, so the buttons always act on this pair.
     */
    public final WelcomeActivity activity;
    public final PrivacyDialog dialog;

    public GuideDialogListener(WelcomeActivity activity, PrivacyDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
}
