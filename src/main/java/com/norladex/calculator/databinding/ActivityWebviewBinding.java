package com.norladex.calculator.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Only a subset of the constructor arguments is kept as fields.
 */
public final class ActivityWebviewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivToolbarIcon;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final WebView webView;

  /**
   * The progressBar argument is accepted but not stored, so no progress bar is reachable through
   * this binding.
   */
  public ActivityWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivToolbarIcon, @NonNull ProgressBar progressBar,
      @NonNull TextView tvTitle,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull WebView webView) {
    this.rootView = rootView;
    this.ivToolbarIcon = ivToolbarIcon;
    this.tvTitle = tvTitle;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.webView = webView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return this.rootView;
  }

}
