// Stand-in for the Kuaishou SDK's resource ids (not available from a registry): the SDK's ids are
// merged into the app's, so these are the app's own R.id values.
package com.kwad.sdk;

public final class R {
    public static final class id {
        public static final int title = com.norladex.calculator.R.id.title;
        public static final int message = com.norladex.calculator.R.id.message;
    }
}
