package com.norladex.calculator.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.norladex.calculator.R;
import com.suke.widget.SwitchButton;

/**
 * Settings page: the ad container, the key sound switch (c), the four keypad style tiles (d, i, h,
 * g for styles 0..3) and the privacy (e) and service (f) rows.
 */
public final class FragmentCaiTiBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final SwitchButton c;

  @NonNull
  public final TextView d;

  @NonNull
  public final LinearLayout e;

  @NonNull
  public final LinearLayout f;

  @NonNull
  public final TextView g;

  @NonNull
  public final TextView h;

  @NonNull
  public final TextView i;

  public FragmentCaiTiBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adContainer,
      @NonNull SwitchButton c, @NonNull TextView d, @NonNull LinearLayout e,
      @NonNull LinearLayout f, @NonNull TextView g, @NonNull TextView h, @NonNull TextView i) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
    this.h = h;
    this.i = i;
  }

  @Override
  @NonNull
  public View getRoot() {
    return this.rootView;
  }

  @NonNull
  public static FragmentCaiTiBinding bind(@NonNull View rootView) {
    return new FragmentCaiTiBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.ad_container), rootView.findViewById(R.id.switch_volume),
        rootView.findViewById(R.id.tv_style_0), rootView.findViewById(R.id.ll_privacy),
        rootView.findViewById(R.id.ll_service), rootView.findViewById(R.id.tv_style_3),
        rootView.findViewById(R.id.tv_style_2), rootView.findViewById(R.id.tv_style_1));
  }
}
