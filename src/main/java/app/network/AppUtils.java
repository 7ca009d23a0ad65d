/*
 * Static helpers for an Android app that tint the status bar, merge and read JSON, store small
 * settings in SharedPreferences, format sizes and read and print numbers in any base from 2 to 16.
 * setDarkStatusBar tries the MIUI reflection path, then the Meizu reflection path, then the
 * standard light-status-bar flag, and stops at the first that works. parseCircledNumber splits its
 * text into digits, base and exponent, then passes the digits to parseDigitsInBase, which checks
 * each character with hexDigitValue. Each preference getter and setter pair must use the same file
 * name ("app" or "ad_config") and key, or reads fall back to their defaults.
 */
package app.network;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.norladex.calculator.R;

import download.core.env.AppContextProvider;
import download.core.util.PackageUtils;
import download.base.app.ParamResolver;
import download.base.app.DeviceRequirements;
import download.base.impl.setting.ConfigStore;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.security.SecureRandom;
import java.text.DecimalFormat;
import java.util.Iterator;
import java.util.Map;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AppUtils {
    public static Map<String, String> cache;
    /**
     * Reads the vendor flag bit and the window's vendor flag field by reflection, sets or clears
     * that bit, then calls setAttributes so the window applies the change; a null window or any
     * missing field or access error gives false, so on builds without these fields the method does
     * nothing.
     */
    public static boolean setMeizuDarkStatusBar(Window window, boolean darkStatusBarTint) {
        if (window != null) {
            try {
                WindowManager.LayoutParams lp = window.getAttributes();
                Field darkFlag = WindowManager.LayoutParams.class
                        .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                Field meizuFlags = WindowManager.LayoutParams.class
                        .getDeclaredField("meizuFlags");
                darkFlag.setAccessible(true);
                meizuFlags.setAccessible(true);
                // The flag is a static field, so no instance is passed.
                int bit = darkFlag.getInt(null);
                int value = meizuFlags.getInt(lp);
                if (darkStatusBarTint) {
                    value |= bit;
                } else {
                    value &= ~bit;
                }
                meizuFlags.setInt(lp, value);
                window.setAttributes(lp);
                return true;
            } catch (Exception e) {
                return false;
            }

        } else {
            return false;
        }

    }

    /**
     * The activity must not be null. Returns false when the vendor LayoutParams class, its field
     * or setExtraFlags cannot be found; setExtraFlags takes a value and a mask, so passing the
     * flag as both sets it and passing 0 with the flag as mask clears it.
     */
    public static boolean setMiuiDarkStatusBar(Activity activity, boolean darkStatusBarTint) {
        Window window = activity.getWindow();
        if (window != null) {
            Class clazz = window.getClass();
            try {
                int darkModeFlag;
                Class layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                darkModeFlag = field.getInt(layoutParams);
                Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
                if (darkStatusBarTint) {
                    extraFlagField.invoke(window, darkModeFlag, darkModeFlag);//状态栏透明且黑色字体
                } else {
                    extraFlagField.invoke(window, 0, darkModeFlag);//清除黑色字体
                }
            } catch (Exception e) {
                return false;
            }

            // On Android 6 and later the standard flag is applied as well; a failure here still
            // returns true because the vendor call already succeeded.
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (darkStatusBarTint) {
                        activity.getWindow().getDecorView().setSystemUiVisibility(
                                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);//状态栏透明且黑色字体
                    } else {
                        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);//清除黑色字体
                    }
                }
            } catch (Exception e) {
                return true;
            }
            return true;
        } else {
            return false;
        }

    }
    /**
     * Returns 0 for a null object, a missing key (optString gives an empty string) or text that is
     * not a whole number, e.g. "123" gives 123 but "12.5" gives 0 because Long.valueOf rejects a
     * decimal point.
     */
    public static long optLongValue(JSONObject jsonObject, String key){
        if(jsonObject == null){
            return 0;
        }
        String string = jsonObject.optString(key);
        long l = 0;
        try {
            l = Long.valueOf(string);
        }catch (NumberFormatException ignore){

        }
        return l;
    }

    /**
     * Package names come from the "ar" and "as" keys, with fallbackPackageName passed to
     * ParamResolver as well; the first name is checked first, so it wins when both apps are
     * installed, and null is returned when neither is installed.
     */
    public static com.ss.android.downloadlib.a.a.f_2 createInstallHandler(String extraInfo, @NonNull JSONObject result, String fallbackPackageName) {
        String pname_1 = ParamResolver.resolve(result.optString("ar"), fallbackPackageName);
        String pname_2 = ParamResolver.resolve(result.optString("as"), fallbackPackageName);
        if(PackageUtils.isAppInstalled(AppContextProvider.getContext(), pname_1)){
            ParamResolver.resolve(result.optString("at"), fallbackPackageName);
            return new com.ss.android.downloadlib.a.a.f_2();
        }else if(PackageUtils.isAppInstalled(AppContextProvider.getContext(), pname_2)){
            ParamResolver.resolve(result.optString("au"), fallbackPackageName);
            return new com.ss.android.downloadlib.a.a.f_2();
        }
        return null;
    }
    /**
     * Shallow copy that overwrites keys already in to and returns to itself; if a JSONException
     * occurs, copying stops and the keys copied so far stay in to.
     */
    public static JSONObject copyAllKeys(JSONObject from, JSONObject to) {
        if (from == null || to == null) {
            return to;
        }
        try {
            Iterator<String> keys = from.keys();
            while (keys.hasNext()) {
                String next = keys.next();
                to.put(next, from.get(next));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return to;
    }
    @NonNull
    public static JSONObject mergeJsonObjects(JSONObject... jsonObjects) {
        JSONObject result = new JSONObject();
        if(jsonObjects == null || jsonObjects.length == 0){
            return result;
        }
        for (JSONObject jsonObject : jsonObjects) {
            if(jsonObject != null) {
                copyAllKeys(jsonObject, result);
            }
        }
        return result;
    }
    public static boolean isTtPatchMime(ConfigStore mSdkSettings, String mime) {
        // A missing setting counts as 1 (enabled); a null settings object always gives false.
        if(mSdkSettings != null
                && mSdkSettings.optInt("apk_update_handler_enable", 1) == 1){
            return "application/ttpatch".equals(mime);
        }
        return false;
    }

    /**
     * Returns true at the first entry whose "type" equals itemKey and that passes all three
     * DeviceRequirements checks; entries that are not objects are skipped, and a null array or
     * empty key gives false.
     */
    public static boolean hasMatchingDeviceRule(JSONArray jsonArray, String itemKey){
        if (jsonArray == null || TextUtils.isEmpty(itemKey)) {
            return false;
        } else {
            int N = jsonArray.length();
            for(int i = 0; i < N; ++i) {
                JSONObject item = jsonArray.optJSONObject(i);
                if(item != null && itemKey.equals(item.optString("type"))){
                    JSONArray deviceRequirements = item.optJSONArray("device_requirements");
                    if(DeviceRequirements.isRuleEnabled(item)
                        && DeviceRequirements.meetsDeviceRequirements(deviceRequirements)
                        && DeviceRequirements.isRuleAvailable(item)){
                        return true;
                    }
                }
            }
            return false;
        }
    }

    /**
     * 判断用户是否同意隐私政策
     */
    public static boolean isPrivacyAgreed(Context context) {
        SharedPreferences sp = context.getSharedPreferences("app", Context.MODE_PRIVATE);
        return sp.getBoolean("private_agree", false);
    }

    /**
     * Adding 0.5 before the cast rounds to the nearest pixel, e.g. density 2.75 and 10 dp gives
     * 27.5 + 0.5, which is 28.
     */
    public static int dpToPx(Context context, double dpValue) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (density * dpValue + 0.5D);
    }

    /**
     * 获取按钮样式
     */
    public static int getButtonStyle(Context context) {
        // Returns 2 until setButtonStyle writes this key.
        SharedPreferences sp = context.getSharedPreferences("app", Context.MODE_PRIVATE);
        return sp.getInt("btn_style", 2);
    }

    /**
     * Only uppercase A to F count, so a lowercase letter throws; the digit must be below the base,
     * e.g. 'C' in base 16 gives 12 but '9' in base 8 throws.
     */
    public static int hexDigitValue(char ch, int digitBase) throws NumberFormatException {
        int digVal = 0;
        if (ch >= '0' && ch <= '9') digVal = ch - '0';
        else if (ch >= 'A' && ch <= 'F') digVal = ch - 'A' + 10;
        else throw new NumberFormatException();
        if (digVal >= digitBase) throw new NumberFormatException();
        return digVal;
    }

    public static SSLSocketFactory createSslSocketFactory() {
        try {
            SSLContext sslContext = SSLContext.getInstance("SSL");
            // Null key and trust managers make SSLContext use the platform's installed defaults;
            // any checked failure is rethrown unchecked.
            sslContext.init(
                    null,
                    null,
                    new SecureRandom()
            );
            return sslContext.getSocketFactory();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static float getScreenWidthDp(Context ctx) {
        float scale = ctx.getResources().getDisplayMetrics().density;
        // Guards against dividing by a zero or negative density.
        if (scale <= 0)
            scale = 1;
        float screenWidthDP = ctx.getResources().getDisplayMetrics().widthPixels / scale;
        // Adds 0.5 but stays a float, so the result is not rounded, e.g. 1080 px at density 2.625
        // is 411.43, which becomes 411.93.
        return screenWidthDP + 0.5F;
    }

    /**
     * 获取当前书籍插入次数
     */
    public static int getInsertBooklistTimes(Context context) {
        SharedPreferences sp = context.getSharedPreferences("ad_config", Context.MODE_PRIVATE);
        // The interstitials shown so far: starts at 0 until setInsertBooklistTimes writes the key.
        return sp.getInt("insert_booklist_times", 0);
    }

    /**
     * 获取音量开关是否开启
     */
    public static boolean isVolumeOpen(Context context) {
        SharedPreferences sp = context.getSharedPreferences("app", Context.MODE_PRIVATE);
        return sp.getBoolean("volume_open", false);
    }

    /**
     * True when the character occurs anywhere in the lookup string, which starts with two spaces,
     * so a space also matches.
     */
    public static boolean isCircledNumber(char digChar) {
        return "  \u2475\u2476\u2477\u2478\u2479\u247a\u247b\u247c\u247d\u247e\u247f\u2480\u2481\u2482\u2483".indexOf(digChar) != -1;
    }

    /**
     * Looks for the first character whose index in the lookup string is above 0; that index is the
     * base (2 to 16), the text before it holds the digits and the text after it holds a decimal
     * exponent, so the value is digits times base to the power of exponent. Without such a
     * character the text must have the form digits~base, e.g. "101~2" gives 5.
     */
    public static double parseCircledNumber(String numberText) throws NumberFormatException {
        int expPos = -1;
        int numberBase = 0;
        for (int i = 0; i < numberText.length(); i++) {
            char digChar = numberText.charAt(i);
            // A space always gives index 0 (its first occurrence), so it never counts as a marker.
            numberBase = "  \u2475\u2476\u2477\u2478\u2479\u247a\u247b\u247c\u247d\u247e\u247f\u2480\u2481\u2482\u2483".indexOf(digChar);
            if (numberBase > 0) {
                expPos = i;
                break;
            }
        }
        // A marker in first position leaves no digits, so it is rejected.
        if (expPos == 0) throw new NumberFormatException();
        if (expPos < 0) {
            int scalePos = numberText.indexOf('~');
            // The tilde needs text on both sides.
            if (scalePos <= 0 || scalePos >= numberText.length() - 1) {
                throw new NumberFormatException();
            }
            numberBase = Integer.parseInt(numberText.substring(scalePos + 1));
            // Only bases 2 to 10, 12 and 16 are accepted here.
            if ((numberBase < 2 || numberBase > 10) && numberBase != 12 && numberBase != 16) {
                throw new NumberFormatException();
            }
            return parseDigitsInBase(numberText.substring(0, scalePos), numberBase);
        }
        int exponent;
        // A marker in last position means an exponent of 0, so the multiplier is 1; a later
        // exponent may be negative, such as "-2".
        if (expPos == numberText.length() - 1) exponent = 0;
        else exponent = Integer.parseInt(numberText.substring(expPos + 1));
        return parseDigitsInBase(numberText.substring(0, expPos),
                numberBase) * Math.pow(numberBase, exponent);
    }

    /**
     * pointPos ends at the first '.', or at the length when there is none. Integer digits are
     * added from right to left with weights that grow by the base, and fractional digits from left
     * to right with weights that shrink by the base, e.g. "1A.8" in base 16 gives 10 + 16 + 8/16,
     * which is 26.5. An empty string gives 0, and a second '.' throws in hexDigitValue.
     */
    public static double parseDigitsInBase(String digits, int digitBase) throws NumberFormatException {
        int pointPos = 0;
        while (pointPos < digits.length() && digits.charAt(pointPos) != '.') {
            pointPos++;
        }
        // parse integer part:
        double value = 0;
        double pfxval_10 = 1;
        for (int i = pointPos - 1; i >= 0; i--) {
            value += hexDigitValue(digits.charAt(i), digitBase) * pfxval_10;
            pfxval_10 *= digitBase;
        }
        // parse fractional part:
        double pfxval_01 = 1;
        for (int i = pointPos + 1; i < digits.length(); i++) {
            pfxval_01 /= digitBase;
            value += hexDigitValue(digits.charAt(i), digitBase) * pfxval_01;
        }
        return value;
    }

    public static void setButtonStyle(Context context, int style) {
        // apply() writes to disk in the background, but getButtonStyle sees the new value at once.
        context.getSharedPreferences("app", Context.MODE_PRIVATE).edit().putInt("btn_style", style).apply();
    }

    public static void setInsertBooklistTimes(Context context, int times) {
        context.getSharedPreferences("ad_config", Context.MODE_PRIVATE).edit().putInt("insert_booklist_times", times).apply();
    }

    public static void setStatusBarColor(Activity activity, int color) {
        Window window = activity.getWindow();
        // The translucent flag must be cleared, or the color set next is not shown.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(color);
    }
    /**
     * The first path that works sets type, and the second block then runs that same call again.
     * Below Android 6, with neither vendor path working, nothing changes.
     */
    public static void setDarkStatusBar(Activity activity) {
        int type = 0;
        if (setMiuiDarkStatusBar(activity, true)) {
            type = 1;
        } else if (setMeizuDarkStatusBar(activity.getWindow(), true)) {
            type = 2;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            type = 3;
        }

        if (type == 1) {//MIUI
            AppUtils.setMiuiDarkStatusBar(activity, true);
        } else if (type == 2) {//Flyme
            AppUtils.setMeizuDarkStatusBar(activity.getWindow(), true);
        } else if (type == 3) {//Android 6+
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }


    /**
     * The layout must contain a TextView with id toast_message. The toast sits at the bottom,
     * raised 200 pixels.
     */
    public static void showToast(Context context, CharSequence text) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.book_read_layout, null);
        TextView mTvToastMessage = v.findViewById(R.id.toast_message);
        Toast toast = new Toast(context);
        mTvToastMessage.setText(text);
        toast.setGravity(Gravity.BOTTOM, 0, 200);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(v);
        toast.show();
    }

    /**
     * 把文件大小转换成文字显示
     */
    public static String formatFileSize(long size) {
        // Units step by 1024; bytes are printed without decimals, e.g. 1023 gives "1023B" and 1536
        // gives "1.50K". Sizes of zero or below fall into the byte branch.
        final DecimalFormat format = new DecimalFormat("0.00"); // 构造方法的字符格式这里如果小数不足2位,会以0补足.
        String unit = "";
        String hintSize = "";
        if (size < 1024) {
            hintSize = String.valueOf(size);
            unit = "B";
        } else if (size < 1024 * 1024) {
            hintSize = format.format(size / 1024.0);
            unit = "K";
        } else if (size < 1024 * 1024 * 1024) {
            hintSize = format.format(size / (1024.0 * 1024));
            unit = "M";
        } else {
            hintSize = format.format(size / (1024.0 * 1024 * 1024));
            unit = "G";
        }
        return hintSize + unit;
    }
    /**
     * Slot 0 of digit is a spare that catches a carry, and slots 1 to intlen hold the integer
     * digits; precision is the last slot kept, counting integer digits too, and precision + 1 must
     * stay below 100. E.g. 2.5 in base 10 with precision 3 gives intlen 1, digits 0,2,5,0,0, and
     * the result "2.5".
     */
    public static String formatNumberInBase(double value, long radix, int precision) {
        int[] digit = new int[100];
        int intlen = (int) Math.floor(Math.log(value) / Math.log(radix)) + 1;
        // For values below 1 the logarithm is negative (or infinite at 0), so intlen is clamped to
        // 0 and only the spare slot holds the integer part.
        if (intlen < 0)
            intlen = 0;
        long intpart = (long) Math.floor(value);
        double fracpart = value - intpart;
// store integral part digits into digit[] array in order of MSB to LSB:
        for (int i = intlen; i >= 0; i--) {
            digit[i] = (int) (intpart % radix);
            intpart /= radix;
        }
// store fractional part digits into digit[] array in order of MSB to LSB:
        for (int j = (intlen + 1); j <= (precision + 1); j++) {
            fracpart *= radix;
            digit[j] = (int) Math.floor(fracpart);
            fracpart -= digit[j];
        }
// round-off in standard way:
        if ((digit[precision + 1] * 2) >= radix) {
            digit[precision]++;
            int j = precision;
            while (j > 0 && digit[j] == radix) {
                digit[j] = 0;
                digit[j - 1]++;
                j--;
            }
        }

// chop off trailing zeros:
        int s = precision;
        // Only fractional slots (s > intlen) are dropped as trailing zeros.
        while ((s >= 0) && (s > intlen) && (digit[s] <= 0))
            s--;

// compose resulting String:
        String result = "";
        for (int j = 0; j <= s; j++) {
            // Slot 0 is printed only when it took a carry or when intlen is 0, so a value below 1
            // starts with "0".
            if (!((intlen > 0) && (j == 0) && (digit[0] == 0))) {
                // a zero integer part (digit[0]==0) is not printed
                // as the first digit
                result += ("0123456789ABCDEF".charAt(digit[j]));
            }

            // The point follows the last integer digit.
            if ((j == intlen) && (j < s)) {
// print fractional part only if exists fractional part (s>intlen):
                result += ".";
            }
        }

// append the rest of integral part with trailing zeros:
        while (s + 1 <= intlen) { // (s+1) - because s is an index in digit[]
// array (not a real digit counter) !!!
            result += "0";
            // When precision is below intlen, the dropped integer digits become zeros so the size
            // of the number is kept, e.g. 12345 with precision 2 gives "12" and then "12000".
            s++;
        }
        return result;
    }
}
