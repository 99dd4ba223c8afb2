/*
 * Holds the seven views of the recipe filter detail panel: apply and clear buttons, single- and
 * multi-selection filter views, a selected-filters list with its heading, and a divider. inflate
 * places the layout's content inside the given parent and binds against that parent. bind resolves
 * every view by id, in field order, before constructing the binding. A missing id stops the
 * lookups at that view and raises a NullPointerException carrying the id's resource name, so
 * callers get either all seven references or an exception.
 */
package com.zendemex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.androidapp.R;
import com.zendemex.androidapp.ui.flows.main.recipe.search.filters.view.MultiSelectionFilterView;
import com.zendemex.androidapp.ui.flows.main.recipe.search.filters.view.SingleSelectionFilterView;

import java.util.Objects;

public final class VFilterRecipesDetailBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Button buttonApply;

  @NonNull
  public final Button buttonClear;

  /**
   * An app-specific view type; findChildViewById casts to the declared type, so an id attached to
   * a different view class would fail with ClassCastException when the result is assigned.
   */
  @NonNull
  public final MultiSelectionFilterView multiSelectionFilterView;

  @NonNull
  public final RecyclerView recyclerViewSelectedFilters;

  /**
   * Typed as a plain View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View selectedFiltersDivider;

  @NonNull
  public final SingleSelectionFilterView singleSelectionFilterView;

  @NonNull
  public final TextView textViewSelectedFilters;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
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
      @NonNull ViewGroup parent) {
    // The layout's content goes into parent and no separate root exists, so a null parent is
    // rejected up front with the message "parent".
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.v_filter_recipes_detail, parent);
    // Binding parent means getRoot later returns the caller's own container, not a new view.
    return bind(parent);
  }

  @NonNull
  public static VFilterRecipesDetailBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the error.
    int id;
    // Seven lookups run in the same order as the fields; the first null breaks out with id naming
    // that view, so a missing recyclerViewSelectedFilters leaves the last three unchecked.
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
      // The result is typed to the custom filter view, so a plain view with this id would throw
      // ClassCastException here instead of reaching the missing-view path.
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
      // Checked like the others, so even this plain view must be present for bind to succeed.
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
    // getResourceName yields the package-qualified entry name rather than the integer id, which
    // keeps the message useful across builds.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
