package app.splash;

import androidx.viewpager.widget.ViewPager;

import com.norladex.calculator.activity.MainActivity;
import com.norladex.calculator.bean.ChaPingBean;

import org.greenrobot.eventbus.EventBus;

/**
 * Highlights the selected page's tab and tells the pages which one is now showing.
 */
public class PageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    public final MainActivity activity;

    public PageChangeListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        // The tab highlight changes first; then EventBus subscribers get the position in a
        // ChaPingBean.
        activity.updateTabs(position);
        EventBus.getDefault().post(new ChaPingBean(position));
    }
}
