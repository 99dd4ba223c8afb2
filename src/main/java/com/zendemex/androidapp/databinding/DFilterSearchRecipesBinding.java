/*
 * Wraps the d_filter_search_recipes layout, whose root is a FrameLayout that is also exposed as
 * layoutContainer. inflate creates the tree and calls bind, which does no child lookups and only
 * checks for null and casts the root.
 */
package com.zendemex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendemex.androidapp.R;

public final class DFilterSearchRecipesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView; both refer to the layout root.
   */
  @NonNull
  public final FrameLayout layoutContainer;

  private DFilterSearchRecipesBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout layoutContainer) {
    this.rootView = rootView;
    this.layoutContainer = layoutContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DFilterSearchRecipesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching happens below so the returned view is the
    // inflated root.
    View root = inflater.inflate(R.layout.d_filter_search_recipes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DFilterSearchRecipesBinding bind(@NonNull View rootView) {
    // With no ids to check, a null root is rejected explicitly, using the parameter name as the
    // message. A root that is not a FrameLayout throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

      FrameLayout layoutContainer = (FrameLayout) rootView;

      return new DFilterSearchRecipesBinding((FrameLayout) rootView, layoutContainer);
  }
}
