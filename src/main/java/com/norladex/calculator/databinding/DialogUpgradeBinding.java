/*
 * Gives the upgrade dialog typed access to its views: inflate builds dialog_upgrade, and bind
 * looks up each view by id and passes them to the constructor in field order.
 */
package com.norladex.calculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norladex.calculator.R;

/**
 * Views of dialog_upgrade: the upgrade's title, version, size, time, progress and features, and
 * the cancel and start buttons.
 */
public final class DialogUpgradeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView version;

  @NonNull
  public final TextView size;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView progress;

  @NonNull
  public final TextView content;

  @NonNull
  public final Button cancel;

  @NonNull
  public final Button start;

  /**
   * Parameters are positional; bind passes the six TextViews in the same order, and a swap would
   * go unnoticed until the dialog shows texts in the wrong places.
   */
  public DialogUpgradeBinding(@NonNull LinearLayout rootView, @NonNull TextView title,
      @NonNull TextView version, @NonNull TextView size, @NonNull TextView time,
      @NonNull TextView progress, @NonNull TextView content, @NonNull Button cancel,
      @NonNull Button start) {
    this.rootView = rootView;
    this.title = title;
    this.version = version;
    this.size = size;
    this.time = time;
    this.progress = progress;
    this.content = content;
    this.cancel = cancel;
    this.start = start;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Unlike the converter's binding this returns a plain View, so callers that need the
    // LinearLayout use rootView.
    return this.rootView;
  }

  @NonNull
  public static DialogUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false; passing it to inflate still lets it
    // supply layout params.
    View root = inflater.inflate(R.layout.dialog_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpgradeBinding bind(@NonNull View rootView) {
    // A missing id yields a null field rather than an error here, and the cast needs a
    // LinearLayout root.
    return new DialogUpgradeBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.title), rootView.findViewById(R.id.version),
        rootView.findViewById(R.id.size), rootView.findViewById(R.id.time),
        rootView.findViewById(R.id.progress), rootView.findViewById(R.id.content),
        rootView.findViewById(R.id.cancel), rootView.findViewById(R.id.start));
  }
}
