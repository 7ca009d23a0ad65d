/*
 * Implements ViewBinding holding no views; getRoot returns null, not an inflated root view.
 */
package com.norladex.calculator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemTikuBinding implements ViewBinding {

  @NonNull @Override
  public View getRoot() {
    return null;
  }
}
