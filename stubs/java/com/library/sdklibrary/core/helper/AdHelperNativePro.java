// Stand-in for the native-ad library's native ad helper (not available from a registry): getList
// answers on the main looper with placeholder ads from its one provider (GDT), or fails if a test
// has set failNextLoad; Companion.show puts one into a container through the template's view.
package com.library.sdklibrary.core.helper;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.library.sdklibrary.core.custom.native_.BaseNativeTemplate;
import com.library.sdklibrary.core.custom.native_.BaseNativeView;
import com.library.sdklibrary.core.listener.NativeListener;
import com.library.sdklibrary.core.listener.NativeViewListener;
import com.library.sdklibrary.gdt.provider.GdtProvider;

import java.util.ArrayList;
import java.util.List;

public class AdHelperNativePro {
    /** Set by a test: the next getList calls onAdFailed and onAdFailedAll instead. */
    public static boolean failNextLoad;

    private final int adCount;

    public AdHelperNativePro(Activity activity, String alias, int adCount) {
        this.adCount = adCount;
    }

    public void getList(NativeListener listener) {
        boolean fail = failNextLoad;
        failNextLoad = false;
        listener.onAdStartRequest(GdtProvider.TYPE);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fail) {
                listener.onAdFailed(GdtProvider.TYPE, "no ad");
                listener.onAdFailedAll("no ad");
                return;
            }
            // The placeholder ads carry no data of their own.
            List<Object> ads = new ArrayList<>();
            for (int i = 0; i < adCount; i++) {
                ads.add(new Object());
            }
            listener.onAdLoaded(GdtProvider.TYPE, ads);
        });
    }

    public static class Companion {
        public static void show(Object adObject, String alias, ViewGroup container,
                                BaseNativeTemplate template, NativeViewListener listener) {
            BaseNativeView view = template.getNativeView(GdtProvider.TYPE);
            if (view != null) {
                view.showNative(GdtProvider.TYPE, adObject, container, listener);
            }
        }
    }
}
