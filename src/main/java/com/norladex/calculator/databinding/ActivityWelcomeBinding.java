/*
 * Binds the views of the activity_welcome layout. Both inflate overloads end in bind, which finds
 * fourteen ids under the FrameLayout root and passes them to the constructor in order. The
 * constructor keeps the two frame layouts, the side and bottom layouts, the welcome text, the ad
 * container, the skip view and the countdown text as public fields, and getRoot returns the root.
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

public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameLayout1;

  @NonNull
  public final FrameLayout frameLayout2;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutSide2;

  @NonNull
  public final TextView tvWelcome;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final LinearLayout skipView;

  @NonNull
  public final TextView countdownText;

  public ActivityWelcomeBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameLayout1, @NonNull ImageView ivSide1,
      @NonNull LinearLayout layoutSide1, @NonNull TextView tvSide1,
      @NonNull LinearLayout layoutContainer, @NonNull FrameLayout frameLayout2,
      @NonNull ImageView ivSide2, @NonNull LinearLayout layoutSide2,
      @NonNull TextView tvWelcome, @NonNull LinearLayout layoutSide3, @NonNull TextView tvSide3,
      @NonNull FrameLayout adContainer, @NonNull LinearLayout skipView,
      @NonNull TextView countdownText) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.skipView = skipView;
    this.countdownText = countdownText;
    this.frameLayout1 = frameLayout1;
    this.frameLayout2 = frameLayout2;
    this.layoutSide2 = layoutSide2;
    this.tvWelcome = tvWelcome;
    // layoutBottom receives the layoutSide3 argument, which is the view bound from
    // R.id.layout_side3; bind does no separate lookup for it.
    this.layoutBottom = layoutSide3;
  }

  @Override
  @NonNull
  public View getRoot() {
    return this.rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form called with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies only the layout parameters; attaching is done separately with
    // addView. When attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    // A root that is not a FrameLayout fails the cast with ClassCastException, and any id not
    // found yields null for its argument.
    return new ActivityWelcomeBinding((FrameLayout) rootView,
        rootView.findViewById(R.id.frame_layout1), rootView.findViewById(R.id.iv_side1),
        rootView.findViewById(R.id.layout_side1), rootView.findViewById(R.id.tv_side1),
        rootView.findViewById(R.id.layout_container), rootView.findViewById(R.id.frame_layout2),
        rootView.findViewById(R.id.iv_side2), rootView.findViewById(R.id.layout_side2),
        rootView.findViewById(R.id.tv_welcome), rootView.findViewById(R.id.layout_side3),
        rootView.findViewById(R.id.tv_side3), rootView.findViewById(R.id.ad_container),
        rootView.findViewById(R.id.skip_view), rootView.findViewById(R.id.countdown_text));
  }

}
