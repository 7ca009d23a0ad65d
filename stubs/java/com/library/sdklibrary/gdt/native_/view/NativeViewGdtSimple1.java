// Stand-in for the native-ad library's simple GDT ad view (not available from a registry): adds
// the placeholder, the word 广告 on a light background, to the container; exposed once attached,
// a tap is a click.
package com.library.sdklibrary.gdt.native_.view;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.library.sdklibrary.core.custom.native_.BaseNativeView;
import com.library.sdklibrary.core.listener.NativeViewListener;

public class NativeViewGdtSimple1 extends BaseNativeView {
    @Override
    public void showNative(String providerType, Object adObject, ViewGroup container,
                           NativeViewListener listener) {
        Context context = container.getContext();
        TextView ad = new TextView(context);
        ad.setText("广告");
        ad.setGravity(Gravity.CENTER);
        ad.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        ad.setTextColor(Color.parseColor("#333333"));
        ad.setBackgroundColor(Color.parseColor("#FFF3E0"));
        ad.setMinHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 120,
                context.getResources().getDisplayMetrics()));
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
