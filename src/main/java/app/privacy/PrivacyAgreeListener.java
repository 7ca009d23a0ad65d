/*
 * Handles the agree button of PrivacyDialog. When the dialog has a listener, it is cast to
 * GuideDialogListener. The consent is then saved as private_agree in the app preferences, the SDKs
 * are initialized, the dialog is dismissed and the activity decides the next step.
 */
package app.privacy;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import app.splash.GuideDialogListener;

import com.norladex.calculator.MApplication;

public class PrivacyAgreeListener implements View.OnClickListener {
    public final PrivacyDialog dialog;
    public PrivacyAgreeListener(PrivacyDialog dialog) {
        this.dialog = dialog;
    }
    @Override
    public void onClick(View v) {
        PrivacyDialog.PrivacyDialogListener l = dialog.listener;
        if (l != null) {
            // Any other PrivacyDialogListener implementation fails this cast with a
            // ClassCastException.
            GuideDialogListener owner = (GuideDialogListener) l;
            SharedPreferences prefs = owner.activity.getSharedPreferences("app", Context.MODE_PRIVATE);
            prefs.edit().putBoolean("private_agree", true).apply();
            MApplication.application.initSdks();
            owner.dialog.dismiss();
            owner.activity.decideNextStep();
        }
    }
}
