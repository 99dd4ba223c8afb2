/*
 * Wraps the d_recipe_preview layout, whose root view is itself a FrameLayout and is also exposed
 * as rootContainer. inflate creates the view and passes it to bind. bind casts the root and builds
 * the binding, and getRoot returns that same view.
 */
package com.zendemex.features.food.recipepreview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.zendemex.features.food.recipepreview.R;

public final class DRecipePreviewBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final FrameLayout rootContainer;

  private DRecipePreviewBinding(FrameLayout rootView, FrameLayout rootContainer) {
    this.rootView = rootView;
    this.rootContainer = rootContainer;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static DRecipePreviewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view by hand afterwards keeps the
    // returned view as the inflated root rather than the parent; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.d_recipe_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DRecipePreviewBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root and rootContainer are the same object, and a root that is not a FrameLayout fails
    // here with ClassCastException.
    FrameLayout rootContainer = (FrameLayout) rootView;

    return new DRecipePreviewBinding((FrameLayout) rootView, rootContainer);
  }
}
