/*
 * Binds a layout whose root is a ComposeView, exposing that view both as the root and as
 * recipePreviewComposeView. Only bind is offered, so the caller must already have the view
 * inflated.
 */
package com.zendemex.features.food.recipepreview.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

public final class FRecipePreviewBinding implements ViewBinding {
  private final ComposeView rootView;

  public final ComposeView recipePreviewComposeView;

  private FRecipePreviewBinding(ComposeView rootView,
      ComposeView recipePreviewComposeView) {
    this.rootView = rootView;
    this.recipePreviewComposeView = recipePreviewComposeView;
  }

  @Override
  public ComposeView getRoot() {
    return rootView;
  }

  public static FRecipePreviewBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ComposeView throws ClassCastException here.
    ComposeView recipePreviewComposeView = (ComposeView) rootView;

    return new FRecipePreviewBinding((ComposeView) rootView, recipePreviewComposeView);
  }
}
