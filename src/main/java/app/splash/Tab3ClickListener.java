/*
 * Selects page 0 of the main pager through the same click handling as tab 1.
 */
package app.splash;

import com.norladex.calculator.activity.MainActivity;

/**
 * Tab 3 (计算器) shows page 0.
 */
public class Tab3ClickListener extends Tab1ClickListener {
    public Tab3ClickListener(MainActivity activity) {
        super(activity, 0);
    }
}
