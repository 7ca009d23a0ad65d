/*
 * Robolectric tests of the main screen's three-page ViewPager, kept in step with the tab labels'
 * highlight colour, and of the two-press back exit. start() keeps the controller so destroy() can
 * take every test's activity through pause, stop and destroy.
 */
package com.norladex.calculator.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Looper;
import android.view.KeyEvent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Text colours the code gives the selected tab label and the others.
     */
    private static final int SELECTED = Color.parseColor("#1E1E1E");
    private static final int GREY = Color.parseColor("#999999");
    private ActivityController<MainActivity> controller;

    private MainActivity start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        return controller.get();
    }

    /** The pages subscribe to the app-wide EventBus until they are destroyed. */
    @After
    public void destroy() {
        controller.pause().stop().destroy();
    }

    @Test
    public void tabsAndSwipesMoveThePagerAndTheHighlight() {
        MainActivity activity = start();
        // Page 0 is highlighted through tvTab3, while tabLayout1 and tabLayout2 map to pages 1 and
        // 2 with tvTab1 and tvTab2.
        assertEquals(3, activity.viewPager.getAdapter().getCount());
        assertEquals(0, activity.viewPager.getCurrentItem());
        assertEquals(SELECTED, activity.binding.tvTab3.getCurrentTextColor());

        activity.binding.tabLayout1.performClick();
        assertEquals(1, activity.viewPager.getCurrentItem());
        assertEquals(SELECTED, activity.binding.tvTab1.getCurrentTextColor());
        assertEquals(GREY, activity.binding.tvTab3.getCurrentTextColor());

        activity.binding.tabLayout2.performClick();
        assertEquals(2, activity.viewPager.getCurrentItem());
        assertEquals(SELECTED, activity.binding.tvTab2.getCurrentTextColor());

        // A swipe ends in the same page change that the pager reports to its listener.
        activity.viewPager.setCurrentItem(0, true);
        // The smooth scroll finishes only when the main looper runs its queued frames.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(SELECTED, activity.binding.tvTab3.getCurrentTextColor());
        assertEquals(GREY, activity.binding.tvTab2.getCurrentTextColor());
    }

    @Test
    public void backTwiceWithinTwoSecondsExits() {
        MainActivity activity = start();
        // The first back press only shows the toast.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        // After two seconds the first press no longer counts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        // 2.1 s after the first press this one counts as a new first press, so the activity stays
        // open.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(activity.isFinishing());

        // A second press inside the two-second window finishes the activity.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());
    }
}
