/*
 * Inflates or binds a sorting row whose root view is itself the TextView, so root and
 * textViewSorting refer to the same object and no child lookup is needed.
 */
package com.zendemex.cookbookrecipes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendemex.cookbookrecipes.R;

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
    // The row is added only when asked; a true attachToParent with a null parent fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IRecipeSortingRowBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException at this cast.
    TextView textViewSorting = (TextView) rootView;

    return new IRecipeSortingRowBinding((TextView) rootView, textViewSorting);
  }
}
