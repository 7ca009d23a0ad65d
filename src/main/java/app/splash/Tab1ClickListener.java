package app.splash;

import android.view.View;

import com.norladex.calculator.activity.MainActivity;

/**
 * Tab 1 (工具) shows page 1; Tab2 and Tab3 pass their own page, as updateTabs pairs them.
 */
public class Tab1ClickListener implements View.OnClickListener {
    public final MainActivity activity;
    /**
     * Pager index to show: 1 here, 2 and 0 from the subclasses.
     */
    public final int page;

    public Tab1ClickListener(MainActivity activity) {
        this(activity, 1);
    }

    /**
     * Package-private, so only app.splash classes pick another page.
     */
    Tab1ClickListener(MainActivity activity, int page) {
        this.activity = activity;
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        activity.viewPager.setCurrentItem(page);
    }
}
