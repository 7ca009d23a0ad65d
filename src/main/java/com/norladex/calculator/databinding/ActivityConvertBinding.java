/*
 * Holds typed references to the converter layout's views so the screen need not look them up.
 * inflate builds the tree from activity_convert, attaches it if asked, and hands the root to bind,
 * which finds each child by id and passes them in the constructor's order. Because the keypad
 * fields are looked up by the calculator's ids, a change to those ids affects both screens.
 */
package com.norladex.calculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norladex.calculator.R;

/**
 * The converter screen. Its keys carry the calculator's key ids (btn_0 ... btn_delete).
 */
public final class ActivityConvertBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSwap;

  @NonNull
  public final LinearLayout llFromUnit;

  @NonNull
  public final LinearLayout llToUnit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvFromUnit;

  @NonNull
  public final TextView tvToUnit;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final EditText etResult;

  @NonNull
  public final TextView tvZero;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvTwo;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvFour;

  @NonNull
  public final TextView tvFive;

  @NonNull
  public final TextView tvSix;

  @NonNull
  public final TextView tvSeven;

  @NonNull
  public final TextView tvEight;

  @NonNull
  public final TextView tvNine;

  @NonNull
  public final TextView tvDot;

  @NonNull
  public final FrameLayout flDelete;

  /**
   * Arguments are positional: bind must pass views in exactly this order, and the many TextViews
   * would swap silently if reordered.
   */
  public ActivityConvertBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivSwap, @NonNull LinearLayout llFromUnit, @NonNull LinearLayout llToUnit,
      @NonNull TextView tvTitle, @NonNull TextView tvFromUnit, @NonNull TextView tvToUnit,
      @NonNull EditText etInput, @NonNull EditText etResult, @NonNull TextView tvZero,
      @NonNull TextView tvOne, @NonNull TextView tvTwo, @NonNull TextView tvThree,
      @NonNull TextView tvFour, @NonNull TextView tvFive, @NonNull TextView tvSix,
      @NonNull TextView tvSeven, @NonNull TextView tvEight, @NonNull TextView tvNine,
      @NonNull TextView tvDot, @NonNull FrameLayout flDelete) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivSwap = ivSwap;
    this.llFromUnit = llFromUnit;
    this.llToUnit = llToUnit;
    this.tvTitle = tvTitle;
    this.tvFromUnit = tvFromUnit;
    this.tvToUnit = tvToUnit;
    this.etInput = etInput;
    this.etResult = etResult;
    this.tvZero = tvZero;
    this.tvOne = tvOne;
    this.tvTwo = tvTwo;
    this.tvThree = tvThree;
    this.tvFour = tvFour;
    this.tvFive = tvFive;
    this.tvSix = tvSix;
    this.tvSeven = tvSeven;
    this.tvEight = tvEight;
    this.tvNine = tvNine;
    this.tvDot = tvDot;
    this.flDelete = flDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Typed as LinearLayout, narrower than ViewBinding's View, so callers get layout methods
    // without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityConvertBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller places the root, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated without attaching, so the parent only supplies layout params; it is then
    // added by hand when asked, and with attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.activity_convert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConvertBinding bind(@NonNull View rootView) {
    // findViewById returns null for an id missing from the layout and the constructor stores it
    // anyway, so a missing view shows up later as a NullPointerException where its field is used;
    // the cast fails if the root is not a LinearLayout.
    return new ActivityConvertBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.iv_back), rootView.findViewById(R.id.iv_swap),
        rootView.findViewById(R.id.ll_from_unit), rootView.findViewById(R.id.ll_to_unit),
        rootView.findViewById(R.id.tv_title), rootView.findViewById(R.id.tv_from_unit),
        rootView.findViewById(R.id.tv_to_unit), rootView.findViewById(R.id.et_input),
        rootView.findViewById(R.id.et_result), rootView.findViewById(R.id.btn_0),
        rootView.findViewById(R.id.btn_1), rootView.findViewById(R.id.btn_2),
        rootView.findViewById(R.id.btn_3), rootView.findViewById(R.id.btn_4),
        rootView.findViewById(R.id.btn_5), rootView.findViewById(R.id.btn_6),
        rootView.findViewById(R.id.btn_7), rootView.findViewById(R.id.btn_8),
        rootView.findViewById(R.id.btn_9), rootView.findViewById(R.id.btn_dot),
        rootView.findViewById(R.id.btn_delete));
  }
}
