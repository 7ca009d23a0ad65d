/*
 * Shows a native ad from the helper library in SheZhiFragment's adContainer. When ads load, the
 * first item is kept as nativeAd, and the container is made visible and cleared. AdHelperNativePro
 * then shows the ad under the ad_native_simple key, using a template that returns a new
 * NativeViewGdtSimple1 for each request. A single failed source is ignored; only onAdFailedAll
 * falls back to loadPageAd while enabledPageTypes is not empty.
 */
package app.ads;

import android.view.View;

import com.library.sdklibrary.core.custom.native_.BaseNativeTemplate;
import com.library.sdklibrary.core.custom.native_.BaseNativeView;
import com.library.sdklibrary.core.helper.AdHelperNativePro;
import com.library.sdklibrary.core.listener.NativeListener;
import com.library.sdklibrary.core.listener.NativeViewListener;
import com.library.sdklibrary.gdt.native_.view.NativeViewGdtSimple1;
import com.norladex.calculator.fragment.SheZhiFragment;

import java.util.List;

public class SheZhiNativeListener implements NativeListener {
    public final SheZhiFragment f;

    public SheZhiNativeListener(SheZhiFragment f) {
        this.f = f;
    }

    @Override
    public void onAdStartRequest(String s) {

    }

    @Override
    public void onAdLoaded(String s, List<?> list) {
        // The list is typed List<?>, so the first element is passed to the helper without any
        // cast; an empty list makes get(0) throw.
        f.nativeAd = list.get(0);
        if (f.nativeAd != null) {
            f.binding.adContainer.setVisibility(View.VISIBLE);
            f.binding.adContainer.removeAllViews();
            BaseNativeTemplate template = new BaseNativeTemplate() {
                @Override
                public BaseNativeView getNativeView(String s) {
                    return new NativeViewGdtSimple1();
                }
            };
            AdHelperNativePro.Companion.show(f.nativeAd, "ad_native_simple", f.binding.adContainer, template, new NativeViewListener() {
                @Override
                public void onAdClicked(String s) {

                }

                @Override
                public void onAdExposed(String s) {

                }
            });
        }
    }

    @Override
    public void onAdFailed(String s, String s1) {

    }

    @Override
    public void onAdFailedAll(String s) {
        if(f.enabledPageTypes.size()!=0) f.loadPageAd();
    }
}
