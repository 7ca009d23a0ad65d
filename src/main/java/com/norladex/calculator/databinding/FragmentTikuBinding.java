/*
 * Gives the calculator keypad screen typed access to its input field, volume icon, result line and
 * keys. inflate builds the layout and hands the root to bind, which looks up every id once and
 * passes the views in constructor order. After that, callers read the public fields and never
 * search the tree again. The root is reached only through getRoot, which returns it as a
 * LinearLayout.
 */
package com.norladex.calculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norladex.calculator.R;
import com.norladex.calculator.weight.LastInputEditText;

/**
 * Views of fragment_tiku: the input line, volume icon, result line and the keypad keys.
 */
public final class FragmentTikuBinding implements ViewBinding {
  /**
   * Private, unlike the key fields, so the root can only be reached through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared with the custom edit text type, so the layout's et_input element must be that class
   * for bind to succeed.
   */
  @NonNull
  public final LastInputEditText etInput;

  @NonNull
  public final ImageView ivVolumeSetting;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView btn0;

  @NonNull
  public final TextView btn00;

  @NonNull
  public final TextView btn1;

  @NonNull
  public final TextView btn2;

  @NonNull
  public final TextView btn3;

  @NonNull
  public final TextView btn4;

  @NonNull
  public final TextView btn5;

  @NonNull
  public final TextView btn6;

  @NonNull
  public final TextView btn7;

  @NonNull
  public final TextView btn8;

  @NonNull
  public final TextView btn9;

  @NonNull
  public final TextView btnClear;

  @NonNull
  public final TextView btnPercent;

  /**
   * The operator, equals and delete keys are FrameLayouts rather than TextViews, so code that sets
   * key text or text colour has to handle them apart from the digit, dot, clear and percent keys.
   */
  @NonNull
  public final FrameLayout btnMultiply;

  @NonNull
  public final FrameLayout btnDivide;

  @NonNull
  public final FrameLayout btnEquals;

  @NonNull
  public final TextView btnDot;

  @NonNull
  public final FrameLayout btnDelete;

  @NonNull
  public final FrameLayout btnAdd;

  @NonNull
  public final FrameLayout btnSubtract;

  /**
   * Stores the views as given and does no lookups or checks.
   */
  public FragmentTikuBinding(@NonNull LinearLayout rootView,
      @NonNull LastInputEditText etInput,
      @NonNull ImageView ivVolumeSetting,
      @NonNull TextView tvResult,
      @NonNull TextView btn0,
      @NonNull TextView btn00,
      @NonNull TextView btn1,
      @NonNull TextView btn2,
      @NonNull TextView btn3,
      @NonNull TextView btn4,
      @NonNull TextView btn5,
      @NonNull TextView btn6,
      @NonNull TextView btn7,
      @NonNull TextView btn8,
      @NonNull TextView btn9,
      @NonNull TextView btnClear,
      @NonNull TextView btnPercent,
      @NonNull FrameLayout btnMultiply,
      @NonNull FrameLayout btnDivide,
      @NonNull FrameLayout btnEquals,
      @NonNull TextView btnDot,
      @NonNull FrameLayout btnDelete,
      @NonNull FrameLayout btnAdd,
      @NonNull FrameLayout btnSubtract) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.ivVolumeSetting = ivVolumeSetting;
    this.tvResult = tvResult;
    this.btn0 = btn0;
    this.btn00 = btn00;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.btn4 = btn4;
    this.btn5 = btn5;
    this.btn6 = btn6;
    this.btn7 = btn7;
    this.btn8 = btn8;
    this.btn9 = btn9;
    this.btnClear = btnClear;
    this.btnPercent = btnPercent;
    this.btnMultiply = btnMultiply;
    this.btnDivide = btnDivide;
    this.btnEquals = btnEquals;
    this.btnDot = btnDot;
    this.btnDelete = btnDelete;
    this.btnAdd = btnAdd;
    this.btnSubtract = btnSubtract;
  }

  /**
   * Narrows the interface's View return type to LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTikuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params built from its XML layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTikuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and passes the parent only so it can build the
    // root's layout params. Attaching is done by hand below, which keeps the view passed to bind
    // equal to the layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_tiku, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTikuBinding bind(@NonNull View rootView) {
    // The cast needs a LinearLayout root. Each generic findViewById result is cast to its
    // parameter type when passed on, so a view of another class under one of these ids throws
    // ClassCastException here.
    return new FragmentTikuBinding((LinearLayout) rootView,
        rootView.<LastInputEditText>findViewById(R.id.et_input),
        rootView.<ImageView>findViewById(R.id.iv_volume_setting),
        rootView.<TextView>findViewById(R.id.tv_result),
        rootView.<TextView>findViewById(R.id.btn_0),
        rootView.<TextView>findViewById(R.id.btn_00),
        rootView.<TextView>findViewById(R.id.btn_1),
        rootView.<TextView>findViewById(R.id.btn_2),
        rootView.<TextView>findViewById(R.id.btn_3),
        rootView.<TextView>findViewById(R.id.btn_4),
        rootView.<TextView>findViewById(R.id.btn_5),
        rootView.<TextView>findViewById(R.id.btn_6),
        rootView.<TextView>findViewById(R.id.btn_7),
        rootView.<TextView>findViewById(R.id.btn_8),
        rootView.<TextView>findViewById(R.id.btn_9),
        rootView.<TextView>findViewById(R.id.btn_clear),
        rootView.<TextView>findViewById(R.id.btn_percent),
        rootView.<FrameLayout>findViewById(R.id.btn_multiply),
        rootView.<FrameLayout>findViewById(R.id.btn_divide),
        rootView.<FrameLayout>findViewById(R.id.btn_equals),
        rootView.<TextView>findViewById(R.id.btn_dot),
        rootView.<FrameLayout>findViewById(R.id.btn_delete),
        rootView.<FrameLayout>findViewById(R.id.btn_add),
        rootView.<FrameLayout>findViewById(R.id.btn_subtract));
  }
}
