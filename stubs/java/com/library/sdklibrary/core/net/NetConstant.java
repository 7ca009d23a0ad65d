// Stand-in for the native-ad library's stats endpoints (not available from a registry): they sit
// on the app's own server, whose address is the app's server_url setting.
package com.library.sdklibrary.core.net;

import com.norladex.calculator.MApplication;
import com.norladex.calculator.R;

public class NetConstant {
    private static final String BASE_URL = MApplication.getAppContext().getString(R.string.server_url);

    public static final String REQUEST_URL = BASE_URL + "stats/request";
    public static final String REQUEST_RETURN_URL = BASE_URL + "stats/request_return";
    public static final String SHOW_URL = BASE_URL + "stats/show";
    public static final String CLICK_URL = BASE_URL + "stats/click";
}
