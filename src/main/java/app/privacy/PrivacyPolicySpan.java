/*
 * A clickable text span in the privacy dialog that opens the privacy agreement page in
 * WebViewActivity through PrivacyDialog.openWebPage.
 */
package app.privacy;

import android.text.style.ClickableSpan;
import android.view.View;

public class PrivacyPolicySpan extends ClickableSpan {
    public final PrivacyDialog dialog;
    public PrivacyPolicySpan(PrivacyDialog dialog) {
        this.dialog = dialog;
    }
    @Override
    public void onClick(View v) {
        PrivacyDialog.openWebPage(dialog, "https://legal.example/tool/private.html", "隐私协议");
    }
}
