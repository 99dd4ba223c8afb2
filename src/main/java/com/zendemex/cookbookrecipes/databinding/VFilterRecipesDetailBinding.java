/*
 * Attaches the filter detail layout directly into a caller-supplied parent and binds its seven
 * child views: a MultiSelectionFilterView, a SingleSelectionFilterView, the apply and clear
 * buttons, a RecyclerView of selected filters, a text view and a divider. Because inflate adds the
 * layout's views to the parent and then binds the parent, the parent itself becomes the binding's
 * root. bind looks up each child by id in a fixed order and throws a NullPointerException naming
 * the first one it cannot find. The root is never cast, so any View type is accepted.
 */
package com.zendemex.cookbookrecipes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.cookbookrecipes.R;
import com.zendemex.cookbookrecipes.filter.ui.view.MultiSelectionFilterView;
import com.zendemex.cookbookrecipes.filter.ui.view.SingleSelectionFilterView;

public final class VFilterRecipesDetailBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate, or the view given to bind, never a view created by this
   * class.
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
      @NonNull ViewGroup parent) {
    // The layout is inflated straight into parent, so a null parent is rejected before anything is
    // inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the inflated views to parent; its
    // return value is ignored because parent is what gets bound.
    inflater.inflate(R.layout.v_filter_recipes_detail, parent);
    // The binding's root is parent itself, so getRoot returns the same ViewGroup the caller passed
    // in.
    return bind(parent);
  }

  @NonNull
  public static VFilterRecipesDetailBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // Lookups follow the field order; for example, if only selectedFiltersDivider is absent, the
      // first four lookups succeed and the error names that id.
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
      // The divider is kept as a plain View, so any view type carrying this id satisfies the
      // check.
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

      // All seven children are non-null at this point, and rootView is passed as is, with no type
      // check.
      return new VFilterRecipesDetailBinding(rootView, buttonApply, buttonClear,
          multiSelectionFilterView, recyclerViewSelectedFilters, selectedFiltersDivider,
          singleSelectionFilterView, textViewSelectedFilters);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
