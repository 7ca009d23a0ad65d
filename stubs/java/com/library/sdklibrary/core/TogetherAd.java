// Stand-in for the native-ad library's global settings (not available from a registry).
package com.library.sdklibrary.core;

import com.norladex.calculator.MApplication;

public class TogetherAd {
    public static final TogetherAd INSTANCE = new TogetherAd();

    private TogetherAd() {
    }

    /** The app sets up no channel, so there is none. */
    public String getChannelId() {
        return null;
    }

    public String getPackageName() {
        return MApplication.getAppContext().getPackageName();
    }
}
