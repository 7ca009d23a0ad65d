package com.norladex.calculator.weight;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Input field of the calculator: wherever a tap puts the cursor, it goes back to the end of the
 * text, so every key edits the end of the expression.
 */
public class LastInputEditText extends AppCompatEditText {

    public LastInputEditText(Context context) {
        super(context);
    }

    public LastInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LastInputEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Any selection that is not a caret at the end, including a range, collapses to the end.
     */
    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // Called from the TextView constructor too, before the text exists.
        if (getText() == null) {
            return;
        }
        int end = getText().length();
        if (selStart != end || selEnd != end) {
            // This re-enters onSelectionChanged with (end, end), which passes the check, so the
            // recursion stops after one call.
            setSelection(end);
        }
    }
}
