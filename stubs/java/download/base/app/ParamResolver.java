// Stand-in for the Pangle download library's parameter resolver (not available from a registry).
package download.base.app;

import android.text.TextUtils;

public class ParamResolver {
    /** The value itself, or the fallback when the value is empty. */
    public static String resolve(String value, String fallback) {
        return TextUtils.isEmpty(value) ? fallback : value;
    }
}
