/*
 * Selects page 2 of the main pager through the same click handling as tab 1.
 */
package app.splash;

import com.norladex.calculator.activity.MainActivity;

/**
 * Tab 2 (设置) shows page 2.
 */
public class Tab2ClickListener extends Tab1ClickListener {
    public Tab2ClickListener(MainActivity activity) {
        super(activity, 2);
    }
}
