/*
 * Binds the views of the activity_main layout. inflate creates the layout without a parent and
 * hands it to bind, which finds the root layout, the pager and the three tab containers, icons and
 * labels by id. The constructor keeps all of them in final fields for direct access, and getRoot
 * returns the outer LinearLayout given to bind.
 */
package com.norladex.calculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.norladex.calculator.R;
import com.norladex.calculator.weight.NoScrollViewPager;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivTab1;

  @NonNull
  public final ImageView ivTab2;

  @NonNull
  public final ImageView ivTab3;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout tabLayout1;

  @NonNull
  public final LinearLayout tabLayout2;

  @NonNull
  public final LinearLayout tabLayout3;

  @NonNull
  public final NoScrollViewPager viewPager;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab2;

  @NonNull
  public final TextView tvTab3;

  public ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTab1,
      @NonNull ImageView ivTab2, @NonNull ImageView ivTab3, @NonNull LinearLayout rootLayout,
      @NonNull LinearLayout tabLayout1, @NonNull LinearLayout tabLayout2,
      @NonNull LinearLayout tabLayout3, @NonNull NoScrollViewPager viewPager,
      @NonNull TextView tvTab1, @NonNull TextView tvTab2, @NonNull TextView tvTab3) {
    this.rootView = rootView;
    this.ivTab1 = ivTab1;
    this.ivTab2 = ivTab2;
    this.ivTab3 = ivTab3;
    this.rootLayout = rootLayout;
    this.tabLayout1 = tabLayout1;
    this.tabLayout2 = tabLayout2;
    this.tabLayout3 = tabLayout3;
    this.viewPager = viewPager;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.tvTab3 = tvTab3;
  }

  @Override
  @NonNull
  public View getRoot() {
    return this.rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attach, so the root's layout attributes have no parent to
    // resolve against yet; the caller attaches getRoot() itself.
    return bind(inflater.inflate(R.layout.activity_main, null, false));
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The root must be a LinearLayout or the cast throws ClassCastException. Ids are looked up in
    // the same order as the constructor parameters, and findViewById returns null for an id it
    // does not find, which nothing here checks.
    return new ActivityMainBinding((LinearLayout) rootView, rootView.findViewById(R.id.iv_tab1),
        rootView.findViewById(R.id.iv_tab2), rootView.findViewById(R.id.iv_tab3),
        rootView.findViewById(R.id.root_layout), rootView.findViewById(R.id.tab_layout1),
        rootView.findViewById(R.id.tab_layout2), rootView.findViewById(R.id.tab_layout3),
        rootView.findViewById(R.id.view_pager), rootView.findViewById(R.id.tv_tab1),
        rootView.findViewById(R.id.tv_tab2), rootView.findViewById(R.id.tv_tab3));
  }
}
