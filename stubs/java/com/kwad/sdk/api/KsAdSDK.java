// Stand-in for the Kuaishou ad SDK's entry point (not available from a registry).
package com.kwad.sdk.api;

import android.content.Context;

public class KsAdSDK {
    private static final KsLoadManager LOAD_MANAGER = new KsLoadManager();

    /** Nothing to set up for the placeholder ads; always succeeds. */
    public static boolean init(Context context, SdkConfig config) {
        return true;
    }

    public static KsLoadManager getLoadManager() {
        return LOAD_MANAGER;
    }
}
