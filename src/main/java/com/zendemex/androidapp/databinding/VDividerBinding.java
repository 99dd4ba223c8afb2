/*
 * Wraps a single divider view that is itself the root, so no child lookup is needed and only bind
 * exists.
 */
package com.zendemex.androidapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class VDividerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private VDividerBinding(@NonNull View rootView, @NonNull View viewDivider) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VDividerBinding bind(@NonNull View rootView) {
    // Null is the only failure case; any other view is accepted as the divider.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    View viewDivider = rootView;

    return new VDividerBinding(rootView, viewDivider);
  }
}
