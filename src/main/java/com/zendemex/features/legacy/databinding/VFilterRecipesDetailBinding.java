/*
 * Binds the seven child views of a recipe-filter detail layout to typed fields: apply and clear
 * buttons, single- and multi-selection filter views, and a selected-filters list with its title
 * and divider. inflate adds the layout's views into a parent supplied by the caller and then binds
 * that parent. The binding's root is therefore the parent, not a view the layout created. bind can
 * also be used on its own, on any existing tree that holds these ids.
 */
package com.zendemex.features.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.features.legacy.R;
import com.zendemex.features.legacy.ui.flows.main.recipe.search.filters.view.MultiSelectionFilterView;
import com.zendemex.features.legacy.ui.flows.main.recipe.search.filters.view.SingleSelectionFilterView;

public final class VFilterRecipesDetailBinding implements ViewBinding {
  /**
   * Kept as a plain View with no cast. When the binding comes from inflate, this is the parent
   * that was passed in.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Button buttonApply;

  @NonNull
  public final Button buttonClear;

  @NonNull
  public final MultiSelectionFilterView multiSelectionFilterView;

  @NonNull
  public final RecyclerView recyclerViewSelectedFilters;

  @NonNull
  public final View selectedFiltersDivider;

  @NonNull
  public final SingleSelectionFilterView singleSelectionFilterView;

  @NonNull
  public final TextView textViewSelectedFilters;

  private VFilterRecipesDetailBinding(@NonNull View rootView, @NonNull Button buttonApply,
      @NonNull Button buttonClear, @NonNull MultiSelectionFilterView multiSelectionFilterView,
      @NonNull RecyclerView recyclerViewSelectedFilters, @NonNull View selectedFiltersDivider,
      @NonNull SingleSelectionFilterView singleSelectionFilterView,
      @NonNull TextView textViewSelectedFilters) {
    this.rootView = rootView;
    this.buttonApply = buttonApply;
    this.buttonClear = buttonClear;
    this.multiSelectionFilterView = multiSelectionFilterView;
    this.recyclerViewSelectedFilters = recyclerViewSelectedFilters;
    this.selectedFiltersDivider = selectedFiltersDivider;
    this.singleSelectionFilterView = singleSelectionFilterView;
    this.textViewSelectedFilters = textViewSelectedFilters;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VFilterRecipesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // A null parent is rejected even though the parameter is marked @Nullable, because bind needs
    // a parent under which the inflated views can be found.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this two-argument inflate attaches the new views to parent. Calling
    // inflate twice on the same parent adds a second set.
    inflater.inflate(R.layout.v_filter_recipes_detail, parent);
    // Binds the parent rather than the result of inflate, so getRoot returns parent.
    return bind(parent);
  }

  /**
   * Checks the seven children in declaration order. The first absent one ends the search and is
   * named in the thrown exception; for example, if both buttons are missing, only buttonApply is
   * reported.
   */
  @NonNull
  public static VFilterRecipesDetailBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.buttonApply;
      Button buttonApply = ViewBindings.findChildViewById(rootView, id);
      if (buttonApply == null) {
        break missingId;
      }

      id = R.id.buttonClear;
      Button buttonClear = ViewBindings.findChildViewById(rootView, id);
      if (buttonClear == null) {
        break missingId;
      }

      id = R.id.multiSelectionFilterView;
      MultiSelectionFilterView multiSelectionFilterView = ViewBindings.findChildViewById(rootView, id);
      if (multiSelectionFilterView == null) {
        break missingId;
      }

      id = R.id.recyclerViewSelectedFilters;
      RecyclerView recyclerViewSelectedFilters = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSelectedFilters == null) {
        break missingId;
      }

      id = R.id.selectedFiltersDivider;
      // Typed as plain View, so a view of any class with this id is accepted here.
      View selectedFiltersDivider = ViewBindings.findChildViewById(rootView, id);
      if (selectedFiltersDivider == null) {
        break missingId;
      }

      id = R.id.singleSelectionFilterView;
      SingleSelectionFilterView singleSelectionFilterView = ViewBindings.findChildViewById(rootView, id);
      if (singleSelectionFilterView == null) {
        break missingId;
      }

      id = R.id.textViewSelectedFilters;
      TextView textViewSelectedFilters = ViewBindings.findChildViewById(rootView, id);
      if (textViewSelectedFilters == null) {
        break missingId;
      }

      return new VFilterRecipesDetailBinding(rootView, buttonApply, buttonClear,
          multiSelectionFilterView, recyclerViewSelectedFilters, selectedFiltersDivider,
          singleSelectionFilterView, textViewSelectedFilters);
    }
    // Resolves the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
