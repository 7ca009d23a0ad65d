// Stand-in for the native-ad library's simple GDT ad view (not available from a registry): adds
// the placeholder, the word 广告 on a light background, to the container; exposed once attached,
// a tap is a click.
package com.library.sdklibrary.gdt.native_.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.library.sdklibrary.core.custom.native_.BaseNativeView;
import com.library.sdklibrary.core.listener.NativeViewListener;

import stubs.ad.AdPlaceholder;

public class NativeViewGdtSimple1 extends BaseNativeView {
    @Override
    public void showNative(String providerType, Object adObject, ViewGroup container,
                           NativeViewListener listener) {
        TextView ad = AdPlaceholder.view(container.getContext());
        ad.setOnClickListener(v -> {
            if (listener != null) listener.onAdClicked(providerType);
        });
        ad.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.post(() -> {
                    if (listener != null) listener.onAdExposed(providerType);
                });
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        container.addView(ad, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }
}
