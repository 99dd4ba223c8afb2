/*
 * Binds the all-recipes screen's view tree into typed final references: bind looks up each
 * required child by id in a fixed order, wraps the placeholder and search bar layouts in their own
 * bindings, and builds the object only when all are present. The first missing id ends the search
 * with an exception naming it, and the root must be a NestedCoordinatorLayout.
 */
package com.zendemex.androidapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zendemex.androidapp.R;
import com.zendemex.androidapp.view.ActiveFiltersView;
import com.zendemex.androidapp.view.NestedCoordinatorLayout;
import com.zendemex.design.component.progress.ZestProgressView;

public final class FRecipesAllBinding implements ViewBinding {
  @NonNull
  private final NestedCoordinatorLayout rootView;

  @NonNull
  public final ActiveFiltersView activeFiltersView;

  @NonNull
  public final FloatingActionButton fabFilter;

  /**
   * Binding of the included no-menu placeholder layout, not its raw view; the search bar field
   * below is wrapped the same way.
   */
  @NonNull
  public final INoMenuPlaceholderBinding noMenuPlaceHolder;

  @NonNull
  public final ZestProgressView progressView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ISearchBarBinding searchBar;

  private FRecipesAllBinding(@NonNull NestedCoordinatorLayout rootView,
      @NonNull ActiveFiltersView activeFiltersView, @NonNull FloatingActionButton fabFilter,
      @NonNull INoInternetPlaceholderBinding noInternetPlaceHolder,
      @NonNull INoMenuPlaceholderBinding noMenuPlaceHolder, @NonNull ZestProgressView progressView,
      @NonNull RecyclerView recyclerView, @NonNull ISearchBarBinding searchBar) {
    this.rootView = rootView;
    this.activeFiltersView = activeFiltersView;
    this.fabFilter = fabFilter;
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

  @NonNull
  public static FRecipesAllBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Order decides which id is reported: if both fabFilter and recyclerView were absent, the
      // message would name fabFilter.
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

      id = R.id.noInternetPlaceHolder;
      View noInternetPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (noInternetPlaceHolder == null) {
        break missingId;
      }
      // Any exception from the nested bind leaves this method directly, before the later lookups
      // run.
      INoInternetPlaceholderBinding binding_noInternetPlaceHolder = INoInternetPlaceholderBinding.bind(noInternetPlaceHolder);

      id = R.id.noMenuPlaceHolder;
      View noMenuPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (noMenuPlaceHolder == null) {
        break missingId;
      }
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
      ISearchBarBinding binding_searchBar = ISearchBarBinding.bind(searchBar);

      // The root is cast only here, after all lookups, so a root of another type passes every
      // lookup and then throws ClassCastException.
      return new FRecipesAllBinding((NestedCoordinatorLayout) rootView, activeFiltersView, fabFilter,
          binding_noInternetPlaceHolder, binding_noMenuPlaceHolder, progressView, recyclerView,
          binding_searchBar);
    }
    // id holds the failing lookup's value, and getResourceName expands it to the full resource
    // name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
