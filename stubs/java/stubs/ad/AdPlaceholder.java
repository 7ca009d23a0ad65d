// Shared by the ad SDK stand-ins (Baidu, Kuaishou, Pangle, GDT, the native-ad library): the plain
// placeholder their ads show, and the main-looper post their callbacks go through.
package stubs.ad;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class AdPlaceholder {
    /** How long a splash ad stays before it ends on its own. */
    public static final long SPLASH_MILLIS = 5000L;

    public static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    /** The word 广告 on a light background. */
    public static TextView view(Context context) {
        TextView view = new TextView(context);
        view.setText("广告");
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        view.setTextColor(Color.parseColor("#333333"));
        view.setBackgroundColor(Color.parseColor("#FFF3E0"));
        view.setMinHeight(dp(context, 120));
        return view;
    }

    /** Fills the frame with the placeholder and a close mark in its top corner. */
    public static FrameLayout withClose(FrameLayout frame, TextView ad, TextView close) {
        Context context = frame.getContext();
        frame.addView(ad, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        close.setText("×");
        close.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        close.setTextColor(Color.parseColor("#333333"));
        close.setPadding(dp(context, 8), 0, dp(context, 8), 0);
        frame.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        return frame;
    }

    /** A dialog over the activity holding the placeholder. */
    public static Dialog dialog(Activity activity, TextView ad) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(ad, new ViewGroup.LayoutParams(dp(activity, 280), dp(activity, 280)));
        return dialog;
    }

    public static int dp(Context context, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }
}
