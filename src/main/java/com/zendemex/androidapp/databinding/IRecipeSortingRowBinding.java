/*
 * Binds the sorting row layout, whose root is itself the only bound view, a TextView. bind does no
 * child lookup: it null-checks the root and casts it, so textViewSorting and getRoot() return the
 * same object.
 */
package com.zendemex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendemex.androidapp.R;

public final class IRecipeSortingRowBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textViewSorting;

  private IRecipeSortingRowBinding(@NonNull TextView rootView,
      @NonNull TextView textViewSorting) {
    this.rootView = rootView;
    this.textViewSorting = textViewSorting;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static IRecipeSortingRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.i_recipe_sorting_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IRecipeSortingRowBinding bind(@NonNull View rootView) {
    // Without this check the cast below would accept null and a binding holding null fields would
    // be returned.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    TextView textViewSorting = (TextView) rootView;

    return new IRecipeSortingRowBinding((TextView) rootView, textViewSorting);
  }
}
