/*
 * Wraps a view that must itself be a RecyclerView in a binding whose root and recyclerView field
 * are the same object. It offers only bind, so the caller supplies an already inflated view.
 */
package com.zendemex.cookbookrecipes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class DSortSearchRecipesBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private DSortSearchRecipesBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static DSortSearchRecipesBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast directly, so a view of any other type throws ClassCastException here, and
    // no child lookup takes place.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new DSortSearchRecipesBinding((RecyclerView) rootView, recyclerView);
  }
}
