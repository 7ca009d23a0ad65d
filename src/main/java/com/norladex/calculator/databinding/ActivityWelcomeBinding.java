package com.norladex.calculator.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Exposes only some of the views handed to the constructor.
 */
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

  /**
   * The ivSide1, layoutSide1, tvSide1, layoutContainer, ivSide2 and tvSide3 arguments are not
   * kept.
   */
  public ActivityWelcomeBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameLayout1, @NonNull ImageView ivSide1,
      @NonNull LinearLayout layoutSide1, @NonNull TextView tvSide1,
      @NonNull LinearLayout layoutContainer, @NonNull FrameLayout frameLayout2,
      @NonNull ImageView ivSide2, @NonNull LinearLayout layoutSide2,
      @NonNull TextView tvWelcome, @NonNull LinearLayout layoutSide3, @NonNull TextView tvSide3) {
    this.rootView = rootView;
    this.frameLayout1 = frameLayout1;
    this.frameLayout2 = frameLayout2;
    this.layoutSide2 = layoutSide2;
    this.tvWelcome = tvWelcome;
    // layoutBottom holds the view passed as layoutSide3. No parameter is named layoutBottom, so
    // argument order decides which view this is.
    this.layoutBottom = layoutSide3;
  }

  @Override
  @NonNull
  public View getRoot() {
    return this.rootView;
  }

}
