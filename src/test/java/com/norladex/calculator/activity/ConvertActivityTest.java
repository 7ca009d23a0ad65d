/*
 * Robolectric tests of the unit converter screen, which is opened with a ToolBean in the "data"
 * extra whose type picks the unit table. Keys are pressed through their bound views, and each test
 * checks the input field, the recomputed result and the unit labels. The unit dialog's list, the
 * 27-character input cap and the tables for several types are covered too.
 */
package com.norladex.calculator.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.units.UnitConverter;

import com.norladex.calculator.R;
import com.norladex.calculator.bean.ToolBean;
import com.norladex.calculator.bean.UnitBean;
import com.norladex.calculator.databinding.ActivityConvertBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ConvertActivityTest {

    /**
     * Types used below: 1 length, 3 volume, 5 temperature, 8 force, 10 time, 11 speed; the
     * drawable is only the icon field.
     */
    private static ConvertActivity open(String title, int type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConvertActivity.class)
                .putExtra("data", new ToolBean(R.drawable.t_changdu, title, type));
        return Robolectric.buildActivity(ConvertActivity.class, intent).setup().get();
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private static void press(View... keys) {
        for (View key : keys) {
            key.performClick();
        }
    }

    /**
     * Linear scan of the activity's unit list by display name; returns null when no unit has that
     * name.
     */
    private static String symbolOf(ConvertActivity activity, String name) {
        for (UnitBean unit : activity.units) {
            if (unit.getName().equals(name)) {
                return unit.getUnit();
            }
        }
        return null;
    }

    @Test
    public void convertsLengthFromTheKeypadAndTheUnitDialog() {
        ConvertActivity activity = open("长度", 1);
        ActivityConvertBinding b = activity.binding;
        assertEquals("长度", text(b.tvTitle));
        assertEquals("米 m", text(b.tvFromUnit));
        assertEquals("厘米 cm", text(b.tvToUnit));
        // Default input 1 with metres to centimetres gives 100. Typing 2.5 then gives 250.
        assertEquals("1", text(b.etInput));
        assertEquals("100", text(b.etResult));

        press(b.tvTwo, b.tvDot, b.tvFive);
        assertEquals("2.5", text(b.etInput));
        assertEquals("250", text(b.etResult));

        b.llToUnit.performClick();
        // Idling lets the dialog's RecyclerView lay out its rows; before that getChildCount()
        // would be 0.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView list = dialog.findViewById(R.id.recycler_view);
        View millimetre = null;
        // Only laid-out rows are checked. The current target unit is drawn in R.color.blue and
        // every other row in R.color.bg_title.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView title = row.findViewById(R.id.title);
            int expected = activity.getResources().getColor(
                    text(title).equals("厘米") ? R.color.blue : R.color.bg_title);
            assertEquals(expected, title.getCurrentTextColor());
            if (text(title).equals("毫米")) {
                millimetre = row;
            }
        }
        // Picking a row closes the dialog and recomputes: 2.5 m becomes 2500 mm.
        millimetre.performClick();
        assertFalse(dialog.isShowing());
        assertEquals("毫米 mm", text(b.tvToUnit));
        assertEquals("2500", text(b.etResult));

        b.ivBack.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void keypadTakesOnePointDeletesToZeroAndCapsAt27() {
        ActivityConvertBinding b = open("长度", 1).binding;
        // The second point is ignored because the number already has one.
        press(b.tvTwo, b.tvDot, b.tvFive, b.tvDot);
        assertEquals("2.5", text(b.etInput));

        // Three deletes go "2.5" → "2." → "2" → "0": the last digit falls back to "0", not an
        // empty field, and the result follows.
        press(b.flDelete, b.flDelete, b.flDelete);
        assertEquals("0", text(b.etInput));
        assertEquals("0", text(b.etResult));

        // 27 presses fill the field to the cap. A 28th key is refused and shows the toast.
        for (int i = 0; i < 27; i++) {
            b.tvOne.performClick();
        }
        assertEquals(27, text(b.etInput).length());
        b.tvNine.performClick();
        assertEquals(27, text(b.etInput).length());
        View toast = ShadowToast.getLatestToast().getView();
        assertEquals("超过最大输入长度", text(toast.findViewById(R.id.toast_message)));
    }

    @Test
    public void temperatureConvertsWithOffsetsAndSwaps() {
        ActivityConvertBinding b = open("温度", 5).binding;
        // Default 1 ℃ → 1 × 1.8 + 32 = 33.8 ℉, and 100 ℃ → 212 ℉, so the offset is applied and not
        // only a factor.
        assertEquals("33.8", text(b.etResult));
        press(b.tvOne, b.tvZero, b.tvZero);
        assertEquals("212", text(b.etResult));

        b.ivSwap.performClick();
        assertEquals("华氏度 ℉", text(b.tvFromUnit));
        assertEquals("摄氏度 ℃", text(b.tvToUnit));
        // After the swap, 100 ℉ → (100 − 32) / 1.8 = 37.777…, shown cut to seven decimals.
        assertEquals("37.7777778", text(b.etResult));
    }

    @Test
    public void volumeAndSpeedHaveTables() {
        // Each type's default pair at input 1 shows the first table factor.
        assertEquals("1000", text(open("体积", 3).binding.etResult));
        assertEquals("0.6213712", text(open("速度", 11).binding.etResult));
    }

    @Test
    public void listedNamesAndSymbolsMatchTheTables() {
        ConvertActivity length = open("长度", 1);
        assertEquals("mm", symbolOf(length, "毫米"));
        assertEquals("nm", symbolOf(length, "纳米"));
        assertEquals("tf", symbolOf(open("力", 8), "公吨力"));
        // forceFactor returns the factor as a String: one unit of the first name in the second.
        assertEquals("9806.65", UnitConverter.forceFactor("公吨力", "牛"));
        assertEquals("μs", symbolOf(open("时间", 10), "微秒"));
    }
}
