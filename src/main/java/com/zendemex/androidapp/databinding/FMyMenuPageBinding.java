/*
 * Binds a layout with a CoordinatorLayout root that holds a floating toggle button, a basket
 * sheet, a progress view, a recipe list and an error placeholder. There is no inflate method, so
 * the caller inflates the layout and passes its root to bind. bind requires all five children,
 * checks them in the order listed and throws on the first missing one. Otherwise the private
 * constructor stores them as final fields.
 */
package com.zendemex.androidapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zendemex.androidapp.R;
import com.zendemex.androidapp.view.BasketView;
import com.zendemex.androidapp.view.ErrorPlaceholderView;
import com.zendemex.design.component.progress.ZestProgressView;

public final class FMyMenuPageBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton fabCardSizeToggle;

  @NonNull
  public final BasketView menuBasketSheet;

  @NonNull
  public final ZestProgressView progressView;

  @NonNull
  public final RecyclerView recyclerViewRecipes;

  @NonNull
  public final ErrorPlaceholderView viewMyMenuErrorPlaceholder;

  /**
   * Only bind calls this, after confirming that every argument is non-null.
   */
  private FMyMenuPageBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton fabCardSizeToggle, @NonNull BasketView menuBasketSheet,
      @NonNull ZestProgressView progressView, @NonNull RecyclerView recyclerViewRecipes,
      @NonNull ErrorPlaceholderView viewMyMenuErrorPlaceholder) {
    this.rootView = rootView;
    this.fabCardSizeToggle = fabCardSizeToggle;
    this.menuBasketSheet = menuBasketSheet;
    this.progressView = progressView;
    this.recyclerViewRecipes = recyclerViewRecipes;
    this.viewMyMenuErrorPlaceholder = viewMyMenuErrorPlaceholder;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the CoordinatorLayout that was passed to bind.
    return rootView;
  }

  /**
   * Works on any view whose descendants include all five IDs. The root itself is not searched.
   */
  @NonNull
  public static FMyMenuPageBinding bind(@NonNull View rootView) {
    // The first required child that is not found breaks out to the error below.
    int id;
    missingId: {
      // This is checked first, so if every child is missing, the error names this ID.
      id = R.id.fabCardSizeToggle;
      FloatingActionButton fabCardSizeToggle = ViewBindings.findChildViewById(rootView, id);
      if (fabCardSizeToggle == null) {
        break missingId;
      }

      id = R.id.menuBasketSheet;
      BasketView menuBasketSheet = ViewBindings.findChildViewById(rootView, id);
      if (menuBasketSheet == null) {
        break missingId;
      }

      id = R.id.progressView;
      ZestProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.recyclerViewRecipes;
      RecyclerView recyclerViewRecipes = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRecipes == null) {
        break missingId;
      }

      id = R.id.viewMyMenuErrorPlaceholder;
      ErrorPlaceholderView viewMyMenuErrorPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (viewMyMenuErrorPlaceholder == null) {
        break missingId;
      }

      // Unchecked cast. A root that is not a CoordinatorLayout throws ClassCastException after all
      // the lookups have passed.
      return new FMyMenuPageBinding((CoordinatorLayout) rootView, fabCardSizeToggle, menuBasketSheet,
          progressView, recyclerViewRecipes, viewMyMenuErrorPlaceholder);
    }
    // The stored numeric id is resolved to its full resource name so that the message can be read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
