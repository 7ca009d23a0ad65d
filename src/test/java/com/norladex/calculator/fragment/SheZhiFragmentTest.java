/*
 * Robolectric tests of the settings tab, the fragment at index 2 of MainActivity. They cover the
 * sound switch kept in step with the calculator's volume icon through EventBus, the style tiles,
 * the privacy row and the page ad placeholder. An Events listener is registered before each test
 * to record VolumeEvent and ChangeBacEvent posts in order, and is unregistered after it.
 */
package com.norladex.calculator.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.network.AppUtils;

import com.norladex.calculator.R;
import com.norladex.calculator.activity.MainActivity;
import com.norladex.calculator.activity.WebViewActivity;
import com.norladex.calculator.bean.ChangeBacEvent;
import com.norladex.calculator.bean.VolumeEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SheZhiFragmentTest {
    private ActivityController<MainActivity> controller;
    /**
     * Collects every event posted during one test.
     */
    private final Events events = new Events();

    public static class Events {
        final List<Object> posted = new ArrayList<>();

        @Subscribe
        public void on(VolumeEvent event) {
            posted.add(event);
        }

        @Subscribe
        public void on(ChangeBacEvent event) {
            posted.add(event);
        }
    }

    @Before
    public void register() {
        EventBus.getDefault().register(events);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(events);
        // Destroying the screen takes its pages off the bus as well.
        controller.pause().stop().destroy();
    }

    private MainActivity openSettings() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.get().binding.tabLayout2.performClick();
        idle();
        return controller.get();
    }

    private static void idle() {
        // Runs one second of main-looper work, including posted and short-delayed callbacks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static boolean volumeOpen() {
        return AppUtils.isVolumeOpen(RuntimeEnvironment.getApplication());
    }

    @Test
    public void soundSwitchAndCalculatorIconStayInStepWithoutEchoing() {
        MainActivity activity = openSettings();
        SheZhiFragment settings = (SheZhiFragment) activity.fragments.get(2);
        JiSuanQiFragment calculator = (JiSuanQiFragment) activity.fragments.get(0);
        assertFalse(settings.binding.switchVolume.isChecked());

        // Turning the switch on stores the flag and moves the calculator icon to the open
        // drawable.
        settings.binding.switchVolume.toggle();
        idle();
        assertTrue(volumeOpen());
        assertEquals(R.drawable.ic_open_volume,
                shadowOf(calculator.binding.ivVolumeSetting.getDrawable()).getCreatedFromResId());

        // The icon click turns sound off, and the switch follows without being clicked.
        calculator.binding.ivVolumeSetting.performClick();
        idle();
        assertFalse(volumeOpen());
        assertFalse(settings.binding.switchVolume.isChecked());
        // One event per change: the switch following the icon posts nothing back.
        assertEquals(2, events.posted.size());
    }

    @Test
    public void aRebuiltViewStillFollowsTheCalculatorIcon() {
        MainActivity activity = openSettings();
        SheZhiFragment settings = (SheZhiFragment) activity.fragments.get(2);
        // Detach and attach rebuild the settings view, which must still follow the icon.
        activity.getSupportFragmentManager().beginTransaction().detach(settings).commitNow();
        activity.getSupportFragmentManager().beginTransaction().attach(settings).commitNow();

        ((JiSuanQiFragment) activity.fragments.get(0)).binding.ivVolumeSetting.performClick();
        idle();
        // From the default off, the icon click turns sound on and the rebuilt switch shows it.
        assertTrue(settings.binding.switchVolume.isChecked());
    }

    @Test
    public void styleTileSavesTheStyleHighlightsItAndTellsTheCalculator() {
        SheZhiFragment settings = (SheZhiFragment) openSettings().fragments.get(2);
        // The tile stores style 1, turns its own text blue and sets the others to color333333.
        settings.binding.tvStyle1.performClick();

        assertEquals(1, AppUtils.getButtonStyle(RuntimeEnvironment.getApplication()));
        int blue = RuntimeEnvironment.getApplication().getColor(R.color.blue_4353EB);
        assertEquals(blue, settings.binding.tvStyle1.getCurrentTextColor());
        assertEquals(RuntimeEnvironment.getApplication().getColor(R.color.color333333),
                settings.binding.tvStyle0.getCurrentTextColor());
        // The style change is the first event posted and carries style 1.
        assertEquals(1, ((ChangeBacEvent) events.posted.get(0)).style);
    }

    @Test
    public void privacyRowOpensTheWebPageWithItsUrlAndTitle() {
        MainActivity activity = openSettings();
        ((SheZhiFragment) activity.fragments.get(2)).binding.llPrivacy.performClick();

        // The row starts WebViewActivity with the privacy page URL and title as extras.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("https://static.example/private.html", intent.getStringExtra("url"));
        assertEquals("隐私协议", intent.getStringExtra("title"));
    }

    @Test
    public void pageAdShowsThePlaceholderAndADislikeHidesIt() {
        // Page ads on with smo weight 0 and csj weight 20, so the csj placeholder is the one
        // shown.
        RuntimeEnvironment.getApplication().getSharedPreferences("ad_config", Context.MODE_PRIVATE).edit()
                .putBoolean("open_page_ad", true)
                .putInt("smo_page_probability", 0).putInt("csj_page_probability", 20)
                .commit();
        ViewGroup container = ((SheZhiFragment) openSettings().fragments.get(2)).binding.adContainer;

        assertEquals(View.VISIBLE, container.getVisibility());
        // The placeholder holds a label at child 0 and a dislike control at child 1.
        ViewGroup ad = (ViewGroup) container.getChildAt(0);
        assertEquals("广告", ((TextView) ad.getChildAt(0)).getText().toString());

        // Dislike hides the container and removes its children.
        ad.getChildAt(1).performClick();
        assertEquals(View.GONE, container.getVisibility());
        assertEquals(0, container.getChildCount());
    }
}
