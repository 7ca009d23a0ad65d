/*
 * A clickable text span in the privacy dialog that opens the service agreement page in
 * WebViewActivity through PrivacyDialog.openWebPage.
 */
package app.privacy;

import android.text.style.ClickableSpan;
import android.view.View;

public class ServiceAgreementSpan extends ClickableSpan {
    public final PrivacyDialog dialog;
    public ServiceAgreementSpan(PrivacyDialog dialog) {
        this.dialog = dialog;
    }
    @Override
    public void onClick(View v) {
        PrivacyDialog.openWebPage(dialog, "https://legal.example/tool/service.html", "服务协议");
    }
}
