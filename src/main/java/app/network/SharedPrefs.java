/*
 * Exposes the application's SharedPreferences, read once when this class is first initialized.
 */
package app.network;

import android.content.SharedPreferences;

import com.norladex.calculator.MApplication;

public class SharedPrefs {
    public static SharedPreferences prefs= MApplication.instance.prefs;
}
