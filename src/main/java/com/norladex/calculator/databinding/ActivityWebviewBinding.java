/*
 * Binds the views of the activity_webview layout. inflate builds the layout without a parent, and
 * bind finds the toolbar icon, progress bar, title, swipe refresh layout and web view by id and
 * passes them to the constructor. The public fields expose the icon, title, refresh layout and web
 * view, and getRoot returns the outer LinearLayout.
 */
package com.norladex.calculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.norladex.calculator.R;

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

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_webview, null, false));
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    // Arguments follow the constructor's order. The implicit cast on each findViewById result
    // throws ClassCastException if an id names a view of another type, and an id that is not found
    // gives null.
    return new ActivityWebviewBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.iv_toolbar_icon), rootView.findViewById(R.id.progress_bar),
        rootView.findViewById(R.id.tv_title), rootView.findViewById(R.id.swipe_refresh_layout),
        rootView.findViewById(R.id.web_view));
  }
}
