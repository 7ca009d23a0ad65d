/*
 * Holds direct references to the views of the settings layout, so callers need no lookups of their
 * own; the static bind method finds each id once on a root that is already inflated and passes the
 * results to the constructor, which only stores them.
 */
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
 * Settings page: the ad container, the key sound switch, the four keypad style tiles (styles
 * 0..3) and the privacy and service rows.
 */
public final class FragmentCaiTiBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final SwitchButton switchVolume;

  @NonNull
  public final TextView tvStyle0;

  @NonNull
  public final LinearLayout llPrivacy;

  @NonNull
  public final LinearLayout llService;

  @NonNull
  public final TextView tvStyle3;

  @NonNull
  public final TextView tvStyle2;

  @NonNull
  public final TextView tvStyle1;

  /**
   * Four parameters of the same type arrive in a mixed order (style 0, then 3, 2, 1), so a call
   * that swaps two of them still compiles; bind must keep this exact order.
   */
  public FragmentCaiTiBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adContainer,
      @NonNull SwitchButton switchVolume, @NonNull TextView tvStyle0, @NonNull LinearLayout llPrivacy,
      @NonNull LinearLayout llService, @NonNull TextView tvStyle3, @NonNull TextView tvStyle2,
      @NonNull TextView tvStyle1) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.switchVolume = switchVolume;
    this.tvStyle0 = tvStyle0;
    this.llPrivacy = llPrivacy;
    this.llService = llService;
    this.tvStyle3 = tvStyle3;
    this.tvStyle2 = tvStyle2;
    this.tvStyle1 = tvStyle1;
  }

  @Override
  @NonNull
  public View getRoot() {
    return this.rootView;
  }

  /**
   * No inflate method exists here, so the caller inflates the layout and passes its root, which
   * must be a LinearLayout or the cast throws ClassCastException.
   */
  @NonNull
  public static FragmentCaiTiBinding bind(@NonNull View rootView) {
    return new FragmentCaiTiBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.ad_container), rootView.findViewById(R.id.switch_volume),
        rootView.findViewById(R.id.tv_style_0), rootView.findViewById(R.id.ll_privacy),
        rootView.findViewById(R.id.ll_service), rootView.findViewById(R.id.tv_style_3),
        rootView.findViewById(R.id.tv_style_2), rootView.findViewById(R.id.tv_style_1));
  }
}
