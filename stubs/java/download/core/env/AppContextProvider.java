// Stand-in for the Pangle download library's context holder (not available from a registry).
package download.core.env;

import android.content.Context;

public class AppContextProvider {
    public static Context context;

    public static Context getContext() {
        return context;
    }
}
