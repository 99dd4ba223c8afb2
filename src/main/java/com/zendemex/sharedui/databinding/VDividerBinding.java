/*
 * Wraps one View as a binding whose root and viewDivider are the same object. bind rejects a null
 * view with NullPointerException and does no child lookup.
 */
package com.zendemex.sharedui.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class VDividerBinding implements ViewBinding {
  private final View rootView;

  public final View viewDivider;

  private VDividerBinding(View rootView, View viewDivider) {
    this.rootView = rootView;
    this.viewDivider = viewDivider;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static VDividerBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    View viewDivider = rootView;

    return new VDividerBinding(rootView, viewDivider);
  }
}
