/*
 * Robolectric tests of the calculator keypad fragment, hosted alone in a bare FragmentActivity.
 * Keys are pressed by id, and the tests check the expression text, its operator colouring and the
 * live result line. Volume toggling (stored flag, VolumeEvent, click sound) and key restyling on
 * ChangeBacEvent from the stored style are covered too. The static expression is reset in setUp,
 * and each test's activity is destroyed in tearDown.
 */
package com.norladex.calculator.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.network.AppUtils;
import app.units.SoundPoolManager;

import com.norladex.calculator.R;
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
import org.robolectric.android.controller.ActivityController;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class JiSuanQiFragmentTest {
    private ActivityController<FragmentActivity> controller;
    private JiSuanQiFragment fragment;
    private View root;

    @Before
    public void setUp() {
        // The expression is static: start each test from the app's initial "0".
        JiSuanQiFragment.expression = new SpannableStringBuilder("0");
        // commitNow() attaches the fragment synchronously, so getView() already returns its
        // layout.
        controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        fragment = new JiSuanQiFragment();
        controller.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commitNow();
        root = fragment.getView();
    }

    @After
    public void tearDown() {
        // Destroying the host removes the fragment, and with it its view.
        controller.destroy();
    }

    private void press(int... ids) {
        for (int id : ids) {
            root.findViewById(id).performClick();
        }
    }

    private String input() {
        return ((TextView) root.findViewById(R.id.et_input)).getText().toString();
    }

    private TextView result() {
        return root.findViewById(R.id.tv_result);
    }

    /**
     * The resource id the drawable was inflated from, as Robolectric records it.
     */
    private static int resId(Drawable drawable) {
        return shadowOf(drawable).getCreatedFromResId();
    }

    @Test
    public void twelvePlusSevenShowsNineteenLiveAndOnEquals() {
        press(R.id.btn_1, R.id.btn_2, R.id.btn_add, R.id.btn_7);
        assertEquals("12+7", input());
        // The result is updated while typing, before equals is pressed.
        assertEquals("=19", result().getText().toString());
        assertEquals(View.VISIBLE, result().getVisibility());
        Spanned shown = (Spanned) ((TextView) root.findViewById(R.id.et_input)).getText();
        // Index 2 to 3 is the "+" in "12+7", coloured with R.color.operator.
        ForegroundColorSpan[] spans = shown.getSpans(2, 3, ForegroundColorSpan.class);
        assertEquals(root.getResources().getColor(R.color.operator), spans[0].getForegroundColor());

        press(R.id.btn_equals);
        assertEquals("=19", result().getText().toString());
    }

    @Test
    public void operatorOnZeroIsIgnoredAndPercentDividesByHundred() {
        // Operators and percent pressed on the initial "0" are dropped.
        press(R.id.btn_add, R.id.btn_percent, R.id.btn_multiply);
        assertEquals("0", input());

        // Percent is written into the expression as "/100": 50% becomes "50/100" = 0.5.
        press(R.id.btn_5, R.id.btn_0, R.id.btn_percent);
        assertEquals("50/100", input());
        assertEquals("=0.5", result().getText().toString());
    }

    @Test
    public void eachOperandTakesOnePoint() {
        // The second point in "1.5" is ignored, but the new operand after "+" may take its own
        // point: 1.5 + 2.5 = 4.
        press(R.id.btn_1, R.id.btn_dot, R.id.btn_5, R.id.btn_dot, R.id.btn_add, R.id.btn_2, R.id.btn_dot, R.id.btn_5);
        assertEquals("1.5+2.5", input());
        assertEquals("=4", result().getText().toString());
    }

    @Test
    public void deleteAndClearGoBackToZero() {
        // Deleting from "12" leaves "1" (=1); deleting the last digit gives "0" with a visible
        // "=0", not an empty field.
        press(R.id.btn_1, R.id.btn_2, R.id.btn_delete);
        assertEquals("1", input());
        assertEquals("=1", result().getText().toString());
        press(R.id.btn_delete);
        assertEquals("0", input());
        assertEquals("=0", result().getText().toString());

        // Clear resets to "0" and hides the result line with INVISIBLE.
        press(R.id.btn_3, R.id.btn_multiply, R.id.btn_4, R.id.btn_clear);
        assertEquals("0", input());
        assertEquals(View.INVISIBLE, result().getVisibility());
    }

    public static class VolumeEvents {
        public final List<VolumeEvent> received = new ArrayList<>();

        @Subscribe
        public void onVolume(VolumeEvent event) {
            received.add(event);
        }
    }

    @Test
    public void volumeIconTogglesStoredFlagPostsEventAndKeysClick() {
        Context context = root.getContext();
        VolumeEvents events = new VolumeEvents();
        EventBus.getDefault().register(events);
        // The click sound is played on the io scheduler: run it in place.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        try {
            ImageView icon = root.findViewById(R.id.iv_volume_setting);
            // Nothing is stored yet, so the icon starts in the closed state.
            assertEquals(R.drawable.ic_close_volume, resId(icon.getDrawable()));

            press(R.id.iv_volume_setting);
            assertTrue(AppUtils.isVolumeOpen(context));
            assertEquals(R.drawable.ic_open_volume, resId(icon.getDrawable()));
            // One toggle posts exactly one VolumeEvent.
            assertEquals(1, events.received.size());
            press(R.id.btn_1);
            // With sound on, a key press plays R.raw.click through the shared SoundPoolManager
            // pool.
            assertTrue(shadowOf(SoundPoolManager.instance.soundPool).wasResourcePlayed(R.raw.click));

            press(R.id.iv_volume_setting);
            assertFalse(AppUtils.isVolumeOpen(context));
            assertEquals(R.drawable.ic_close_volume, resId(icon.getDrawable()));
        } finally {
            // Restores the default schedulers and drops the listener even when an assertion fails,
            // so later tests are unaffected.
            RxJavaPlugins.reset();
            EventBus.getDefault().unregister(events);
        }
    }

    @Test
    public void rebuiltViewStillFollowsVolumeEvents() {
        // The rebuilt view must be the one updated by events, not the view that was detached.
        controller.get().getSupportFragmentManager().beginTransaction().detach(fragment).commitNow();
        controller.get().getSupportFragmentManager().beginTransaction().attach(fragment).commitNow();
        root = fragment.getView();
        // apply() updates the in-memory preferences at once. The posted event makes the fragment
        // re-read the flag and set the icon.
        root.getContext().getSharedPreferences("app", Context.MODE_PRIVATE).edit().putBoolean("volume_open", true).apply();
        EventBus.getDefault().post(new VolumeEvent(1));
        ImageView icon = root.findViewById(R.id.iv_volume_setting);
        assertEquals(R.drawable.ic_open_volume, resId(icon.getDrawable()));
    }

    @Test
    public void changeBacEventRestylesKeysFromStoredStyle() {
        Context context = root.getContext();
        View seven = root.findViewById(R.id.btn_7);
        View add = root.findViewById(R.id.btn_add);
        // Default style 2: 75x54 dp keys.
        assertEquals(AppUtils.dpToPx(context, 54), seven.getLayoutParams().height);
        assertEquals(R.drawable.ic_xiong_o, resId(add.getBackground()));
        View dot = root.findViewById(R.id.btn_dot);
        assertEquals(AppUtils.dpToPx(context, 11), ((ViewGroup.MarginLayoutParams) dot.getLayoutParams()).leftMargin);

        // The style is stored first because the fragment reads the stored style when the event
        // arrives.
        AppUtils.setButtonStyle(context, 1);
        EventBus.getDefault().post(new ChangeBacEvent(1));

        // Style 1 gives 55×57 dp keys with round drawables and a 6 dp left margin. The dot keeps
        // its 11 dp margin.
        assertEquals(AppUtils.dpToPx(context, 55), seven.getLayoutParams().width);
        assertEquals(AppUtils.dpToPx(context, 57), seven.getLayoutParams().height);
        assertEquals(R.drawable.ic_yuan_o, resId(add.getBackground()));
        // getCurrent() gives the drawable the key's background shows in its present state.
        assertEquals(R.drawable.ic_yuan_w, resId(seven.getBackground().getCurrent()));
        assertEquals(AppUtils.dpToPx(context, 11), ((ViewGroup.MarginLayoutParams) dot.getLayoutParams()).leftMargin);
        assertEquals(AppUtils.dpToPx(context, 6), ((ViewGroup.MarginLayoutParams) seven.getLayoutParams()).leftMargin);
    }
}
