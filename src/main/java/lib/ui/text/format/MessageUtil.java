package lib.ui.text.format;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.network.AppUtils;

/**
 * Text and keypad helpers of the calculator screen. Sizes are given in dp.
 */
public class MessageUtil {

    /**
     * A builder holding the given text, to which the result is appended.
     */
    public static SpannableStringBuilder createSpannable(CharSequence text) {
        return new SpannableStringBuilder(text);
    }

    /**
     * Sets the view's margins (left, top, right, bottom) in dp on its current layout params.
     */
    public static void setMarginDp(int left, View view, int top, int right, int bottom) {
        // Throws ClassCastException unless the params are MarginLayoutParams, and
        // NullPointerException if the view has none yet.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.setMargins(AppUtils.dpToPx(view.getContext(), left), AppUtils.dpToPx(view.getContext(), top),
                AppUtils.dpToPx(view.getContext(), right), AppUtils.dpToPx(view.getContext(), bottom));
        // Setting the params back requests a new layout; changing them alone does not.
        view.setLayoutParams(params);
    }

    /**
     * Sets the view's padding (left, top, right, bottom) in dp.
     */
    public static void setPaddingDp(int left, View view, int top, int right, int bottom) {
        view.setPadding(AppUtils.dpToPx(view.getContext(), left), AppUtils.dpToPx(view.getContext(), top),
                AppUtils.dpToPx(view.getContext(), right), AppUtils.dpToPx(view.getContext(), bottom));
    }

    /**
     * Sets the drawable as the view's background.
     */
    public static void setBackground(Fragment fragment, int drawableId, View view) {
        view.setBackground(fragment.getResources().getDrawable(drawableId));
    }

    /**
     * Sets the drawable as the view's background, shown darker while the view is pressed.
     */
    public static void setPressedBackground(Fragment fragment, int drawableId, View view) {
        // mutate() keeps the filter off other drawables sharing this resource's constant state.
        Drawable pressed = fragment.getResources().getDrawable(drawableId).mutate();
        // Alpha 64 of 255 is about 25% black; SRC_ATOP darkens only the drawable's opaque pixels.
        pressed.setColorFilter(Color.argb(64, 0, 0, 0), PorterDuff.Mode.SRC_ATOP);
        StateListDrawable background = new StateListDrawable();
        // The pressed state goes first: a StateListDrawable uses the first matching state, and the
        // empty set matches every state.
        background.addState(new int[]{android.R.attr.state_pressed}, pressed);
        // A fresh, unfiltered copy for every other state.
        background.addState(new int[]{}, fragment.getResources().getDrawable(drawableId));
        view.setBackground(background);
    }
}
