/*
 * Robolectric tests of the tools tab, the fragment at index 1 of MainActivity: its 14-cell grid,
 * the hand-off to ConvertActivity, and the interstitial ad it may show when opened.
 * interstitialConfig() seeds the ad weights and the stored open count before a screen starts, and
 * insertCount() reads that count back. Every screen opened is kept in `started` so tearDown() can
 * destroy it and clear the static load-failure flags.
 */
package com.norladex.calculator.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.network.AppUtils;

import com.baidu.mobads.sdk.api.ExpressInterstitialAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.norladex.calculator.R;
import com.norladex.calculator.activity.ConvertActivity;
import com.norladex.calculator.activity.MainActivity;
import com.norladex.calculator.bean.ToolBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GengDuoFragmentTest {
    /**
     * Every controller a test builds, so each can be destroyed after the test.
     */
    private final List<ActivityController<MainActivity>> started = new ArrayList<>();

    @After
    public void tearDown() {
        // Destroying the screens takes their pages off the event bus.
        for (ActivityController<MainActivity> controller : started) {
            controller.pause().stop().destroy();
        }
        ExpressInterstitialAd.failNextLoad = false;
        TTAdNative.failNextLoad = false;
    }

    /** Opens the main screen and taps the tools tab. */
    private MainActivity openToolsTab() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        started.add(controller);
        controller.get().binding.tabLayout1.performClick();
        // Runs the work the tab switch posts, including any ad load and dialog.
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    /**
     * Turns insert ads on and sets two of the four weights to 0, so only the bd and csj weights
     * can be picked. commit() writes synchronously before the screen starts. The count sets how
     * many openings have already been counted.
     */
    private static void interstitialConfig(int insertCount, int bdWeight, int csjWeight) {
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("ad_config", Context.MODE_PRIVATE).edit()
                .putBoolean("open_insert_ad", true)
                .putInt("smo_insert_probability", 0).putInt("ks_insert_probability", 0)
                .putInt("bd_insert_probability", bdWeight).putInt("csj_insert_probability", csjWeight)
                .commit();
        AppUtils.setInsertBooklistTimes(app, insertCount);
    }

    private static int insertCount() {
        return AppUtils.getInsertBooklistTimes(RuntimeEnvironment.getApplication());
    }

    @Test
    public void gridShowsTheFourteenToolsAndATapOpensTheConverter() {
        MainActivity activity = openToolsTab();
        RecyclerView grid = ((GengDuoFragment) activity.fragments.get(1)).binding.recyclerView;
        assertEquals(14, grid.getAdapter().getItemCount());

        // Position 4 is the temperature tool, sent with type 5, the same type the converter tests
        // use for temperature.
        View cell = grid.findViewHolderForAdapterPosition(4).itemView;
        assertEquals("温度转换", ((TextView) cell.findViewById(R.id.title)).getText().toString());
        cell.performClick();

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ConvertActivity.class.getName(), intent.getComponent().getClassName());
        ToolBean tool = intent.getParcelableExtra("data");
        assertEquals("温度转换", tool.getTitle());
        assertEquals(5, tool.getType());
    }

    @Test
    public void aRebuiltViewKeepsTheFourteenToolsAndTheInterstitial() {
        interstitialConfig(1, 0, 20);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        started.add(controller);
        MainActivity activity = controller.get();
        GengDuoFragment tools = (GengDuoFragment) activity.fragments.get(1);
        // Detaching and reattaching destroys and rebuilds the fragment's view. The grid must still
        // hold 14 items, not lose or repeat them.
        activity.getSupportFragmentManager().beginTransaction().detach(tools).commitNow();
        activity.getSupportFragmentManager().beginTransaction().attach(tools).commitNow();
        assertEquals(14, tools.binding.recyclerView.getAdapter().getItemCount());

        activity.binding.tabLayout1.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // With the count at 1 and only the csj weight set, opening the tab shows the dialog.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void firstOpeningOnlyCountsThenTheInterstitialShowsAndIsCounted() {
        // A count of 0 means this opening is only counted (0 → 1) and no ad shows. The next
        // screen's opening, with count 1, shows the ad and counts it (1 → 2).
        interstitialConfig(0, 0, 20);
        openToolsTab();
        assertEquals(1, insertCount());
        assertNull(ShadowDialog.getLatestDialog());
        started.remove(0).pause().stop().destroy();

        openToolsTab();
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        assertEquals(2, insertCount());
    }

    @Test
    public void aFailedLoadFallsBackToTheNextWeightedType() {
        // Both weights 20 and both loads set to fail. A failed load clears its flag and moves on
        // to the next pending type.
        interstitialConfig(1, 20, 20);
        ExpressInterstitialAd.failNextLoad = true;
        TTAdNative.failNextLoad = true;
        MainActivity activity = openToolsTab();

        // Whichever was picked first, its failure made the other one load (and fail) too.
        assertFalse(ExpressInterstitialAd.failNextLoad);
        assertFalse(TTAdNative.failNextLoad);
        // Nothing was shown, so the list of pending types is used up and the count stays 1.
        assertTrue(((GengDuoFragment) activity.fragments.get(1)).pendingAdTypes.isEmpty());
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(1, insertCount());
    }
}
