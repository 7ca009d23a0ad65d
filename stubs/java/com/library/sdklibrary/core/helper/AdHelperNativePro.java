// Stand-in for the native-ad library's native ad helper (not available from a registry): getList
// answers on the main looper with placeholder ads from its one provider (GDT), or fails if a test
// has set failNextLoad; Companion.show puts one into a container through the template's view.
// Like the library, it reports each request, answer, show and click to the stats server through
// the app's reporters (app.tracking) on CollectUtils.threadPoolExecutor.
package com.library.sdklibrary.core.helper;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.library.sdklibrary.core.custom.native_.BaseNativeTemplate;
import com.library.sdklibrary.core.custom.native_.BaseNativeView;
import com.library.sdklibrary.core.listener.NativeListener;
import com.library.sdklibrary.core.listener.NativeViewListener;
import com.library.sdklibrary.core.utils.CollectUtils;
import com.library.sdklibrary.gdt.provider.GdtProvider;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import app.tracking.ClickReporter;
import app.tracking.RequestReporter;
import app.tracking.RequestReturnReporter;
import app.tracking.ShowReporter;

public class AdHelperNativePro {
    /** Set by a test: the next getList calls onAdFailed and onAdFailedAll instead. */
    public static boolean failNextLoad;

    private final String alias;
    private final int adCount;

    public AdHelperNativePro(Activity activity, String alias, int adCount) {
        this.alias = alias;
        this.adCount = adCount;
    }

    /** The event's JSON: which slot, which provider, when. */
    static JSONObject event(String alias, String event) {
        JSONObject json = new JSONObject();
        try {
            json.put("alias", alias).put("provider", GdtProvider.TYPE).put("event", event)
                    .put("time", System.currentTimeMillis());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json;
    }

    static SimpleDateFormat dateFormat() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
    }

    public void getList(NativeListener listener) {
        boolean fail = failNextLoad;
        failNextLoad = false;
        listener.onAdStartRequest(GdtProvider.TYPE);
        CollectUtils.threadPoolExecutor.execute(new RequestReporter(event(alias, "request"), null,
                null, alias, dateFormat(), new Date()));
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
            CollectUtils.threadPoolExecutor.execute(new RequestReturnReporter(
                    event(alias, "request_return"), null, null, alias, dateFormat(), new Date()));
            listener.onAdLoaded(GdtProvider.TYPE, ads);
        });
    }

    public static class Companion {
        public static void show(Object adObject, String alias, ViewGroup container,
                                BaseNativeTemplate template, NativeViewListener listener) {
            BaseNativeView view = template.getNativeView(GdtProvider.TYPE);
            if (view != null) {
                view.showNative(GdtProvider.TYPE, adObject, container, new NativeViewListener() {
                    @Override
                    public void onAdClicked(String providerType) {
                        CollectUtils.threadPoolExecutor.execute(new ClickReporter(
                                event(alias, "click"), null, null, alias, dateFormat(), new Date()));
                        if (listener != null) listener.onAdClicked(providerType);
                    }

                    @Override
                    public void onAdExposed(String providerType) {
                        CollectUtils.threadPoolExecutor.execute(new ShowReporter(
                                event(alias, "show"), null, null, alias, dateFormat(), new Date()));
                        if (listener != null) listener.onAdExposed(providerType);
                    }
                });
            }
        }
    }
}
