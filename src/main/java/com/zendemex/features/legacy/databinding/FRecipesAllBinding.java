/*
 * Binds a layout rooted in a NestedCoordinatorLayout that holds an active-filters view, a filter
 * FAB, a progress view, a RecyclerView and three included sub-layouts: a no-internet placeholder,
 * a no-menu placeholder and a search bar. bind searches the root for each child in a fixed order.
 * For the three included ones, it passes the found view to that layout's own binding class and
 * stores the resulting binding instead of the raw view. The first absent child ends the search and
 * its resource name is thrown; when all are present, the private constructor receives them and
 * getRoot returns the root.
 */
package com.zendemex.features.legacy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zendemex.cookbookrecipes.filter.ui.view.ActiveFiltersView;
import com.zendemex.design.component.progress.ZestProgressView;
import com.zendemex.features.legacy.R;
import com.zendemex.features.legacy.view.NestedCoordinatorLayout;
import com.zendemex.sharedui.databinding.INoInternetPlaceholderBinding;

public final class FRecipesAllBinding implements ViewBinding {
  @NonNull
  private final NestedCoordinatorLayout rootView;

  @NonNull
  public final ActiveFiltersView activeFiltersView;

  @NonNull
  public final FloatingActionButton fabFilter;

  /**
   * A nested binding, not a View; the placeholder's own root and children are reached through its
   * fields.
   */
  @NonNull
  public final INoInternetPlaceholderBinding noInternetPlaceholder;

  @NonNull
  public final INoMenuPlaceholderBinding noMenuPlaceHolder;

  @NonNull
  public final ZestProgressView progressView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Nested binding for the included search bar; its views are reached through it, not directly
   * from this class.
   */
  @NonNull
  public final ISearchBarBinding searchBar;

  private FRecipesAllBinding(@NonNull NestedCoordinatorLayout rootView,
      @NonNull ActiveFiltersView activeFiltersView, @NonNull FloatingActionButton fabFilter,
      @NonNull INoInternetPlaceholderBinding noInternetPlaceholder,
      @NonNull INoMenuPlaceholderBinding noMenuPlaceHolder,
      @NonNull ZestProgressView progressView, @NonNull RecyclerView recyclerView,
      @NonNull ISearchBarBinding searchBar) {
    this.rootView = rootView;
    this.activeFiltersView = activeFiltersView;
    this.fabFilter = fabFilter;
    this.noInternetPlaceholder = noInternetPlaceholder;
    this.noMenuPlaceHolder = noMenuPlaceHolder;
    this.progressView = progressView;
    this.recyclerView = recyclerView;
    this.searchBar = searchBar;
  }

  @Override
  @NonNull
  public NestedCoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be a NestedCoordinatorLayout, and the cast is done only in the final constructor
   * call. All seven children must be present or bind throws.
   */
  @NonNull
  public static FRecipesAllBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.activeFiltersView;
      ActiveFiltersView activeFiltersView = ViewBindings.findChildViewById(rootView, id);
      if (activeFiltersView == null) {
        break missingId;
      }

      id = R.id.fabFilter;
      FloatingActionButton fabFilter = ViewBindings.findChildViewById(rootView, id);
      if (fabFilter == null) {
        break missingId;
      }

      id = R.id.noInternetPlaceholder;
      View noInternetPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (noInternetPlaceholder == null) {
        break missingId;
      }
      // The nested bind runs as soon as the placeholder is found, before progressView and the
      // later children are checked. Only its binding is kept, not the raw View.
      INoInternetPlaceholderBinding binding_noInternetPlaceholder = INoInternetPlaceholderBinding.bind(noInternetPlaceholder);

      id = R.id.noMenuPlaceHolder;
      View noMenuPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (noMenuPlaceHolder == null) {
        break missingId;
      }
      // As with the no-internet placeholder, the found view is wrapped by
      // INoMenuPlaceholderBinding.bind before the remaining lookups run.
      INoMenuPlaceholderBinding binding_noMenuPlaceHolder = INoMenuPlaceholderBinding.bind(noMenuPlaceHolder);

      id = R.id.progressView;
      ZestProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchBar;
      View searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }
      // searchBar is the last lookup, so reaching the return means all seven children were found:
      // four plain views and three wrapped in nested bindings.
      ISearchBarBinding binding_searchBar = ISearchBarBinding.bind(searchBar);

      return new FRecipesAllBinding((NestedCoordinatorLayout) rootView, activeFiltersView, fabFilter,
          binding_noInternetPlaceholder, binding_noMenuPlaceHolder, progressView, recyclerView,
          binding_searchBar);
    }
    // Reached only through a break, so id holds the first child found missing. For example, with
    // the FAB absent, id is R.id.fabFilter and no later lookup ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
