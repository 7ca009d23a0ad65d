/*
 * A fixed-width privacy consent dialog. onCreate inflates the layout and sets the title and button
 * labels. It makes two ranges of the summary text clickable and colored, and wires the buttons to
 * listeners that read the public listener field. openWebPage is shared by both clickable spans and
 * opens WebViewActivity with the given url and title.
 */
package app.privacy;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.norladex.calculator.R;
import com.norladex.calculator.activity.WebViewActivity;

import java.util.Objects;

public class PrivacyDialog extends Dialog {

    /**
     * This class never sets it. The button listeners do nothing while it is null, and both cast it
     * to GuideDialogListener.
     */
    public PrivacyDialogListener listener;

    public TextView agreeButton, disagreeButton, titleView, messageView;

    public PrivacyDialog(Context context) {
        super(context, R.style.PrivacyDialog);
    }

    /**
     * Uses the dialog's context to start the activity, with url and title passed as extras; a null
     * dialog fails at requireNonNull before any intent is built.
     */
    public static void openWebPage(PrivacyDialog dialog, String url, String title) {
        Objects.requireNonNull(dialog);
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("title", title);
        Intent intent = new Intent(dialog.getContext(), WebViewActivity.class);
        intent.putExtras(bundle);
        dialog.getContext().startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.private_dialog_layout);

        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // 300 dp are converted to pixels with the system display metrics, for example 900 px at
        // density 3.
        params.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 300,
                Resources.getSystem().getDisplayMetrics());
        window.setAttributes(params);

        setCanceledOnTouchOutside(false);

        // 初始化控件
        agreeButton = findViewById(com.norladex.calculator.R.id.tv_agree);
        disagreeButton = findViewById(com.norladex.calculator.R.id.tv_disagree);
        titleView = findViewById(R.id.title);
        messageView = findViewById(R.id.message);

        // 设置默认文本
        titleView.setText("隐私政策及服务协议概要");
        agreeButton.setText("同意");
        disagreeButton.setText("暂不使用");

        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        spannableString.append(getContext().getResources().getString(R.string.privacy_summary));


        // 点击设置
        spannableString.setSpan(new ServiceAgreementSpan(this), 42, 48, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new PrivacyPolicySpan(this), 49, 55, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        messageView.setText(spannableString);

        // 设置样式
        ForegroundColorSpan colorSpan1 = new ForegroundColorSpan(Color.parseColor("#6B8DFF"));
        ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(Color.parseColor("#6B8DFF"));
        spannableString.setSpan(colorSpan1, 42, 48, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(colorSpan2, 49, 55, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod lets the ClickableSpans respond to taps. The text is set again so
        // that the TextView picks up the color spans added after the first setText.
        messageView.setMovementMethod(LinkMovementMethod.getInstance());
        messageView.setText(spannableString);
        messageView.setHighlightColor(getContext().getResources().getColor(R.color.link_highlight));


        // 设置按钮点击监听
        agreeButton.setOnClickListener(new PrivacyAgreeListener(this));
        disagreeButton.setOnClickListener(new PrivacyDisagreeListener(this));
    }

    @Override
    public void show() {
        super.show();
    }

    public interface PrivacyDialogListener {
    }
}
