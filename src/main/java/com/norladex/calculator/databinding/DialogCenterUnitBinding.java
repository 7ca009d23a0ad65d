/*
 * Binds the dialog_center_unit layout, whose LinearLayout root doubles as root_layout, and exposes
 * that root and its RecyclerView. Both inflate overloads end in bind, which casts the root and
 * finds recycler_view by id.
 */
package com.norladex.calculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norladex.calculator.R;

public final class DialogCenterUnitBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  public DialogCenterUnitBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rootLayout,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return this.rootView;
  }

  @NonNull
  public static DialogCenterUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCenterUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching happens here through addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_center_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root view is itself root_layout.
   */
  @NonNull
  public static DialogCenterUnitBinding bind(@NonNull View rootView) {
    // A root that is not a LinearLayout throws ClassCastException here, and a recycler_view id
    // that is not found yields null.
    LinearLayout rootLayout = (LinearLayout) rootView;
    return new DialogCenterUnitBinding(rootLayout, rootLayout,
        rootView.findViewById(R.id.recycler_view));
  }
}
