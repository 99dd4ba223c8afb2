/*
 * Binds the sort-search recipes layout, whose root is itself a RecyclerView, so bind needs no
 * child lookups. inflate inflates without attaching, adds the root to the parent when asked, and
 * calls bind.
 */
package com.zendemex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zendemex.androidapp.R;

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
  public static DSortSearchRecipesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.d_sort_search_recipes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DSortSearchRecipesBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently, so this explicit check rejects a null root instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the recycler view, so recyclerView and the root field refer to the same object.
    // A root of any other type throws ClassCastException here.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new DSortSearchRecipesBinding((RecyclerView) rootView, recyclerView);
  }
}
