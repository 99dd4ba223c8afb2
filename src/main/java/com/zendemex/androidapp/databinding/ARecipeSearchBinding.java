/*
 * Gives typed, final references to the views of the recipe search layout, so callers need no
 * repeated id lookups. You get an instance from inflate, which builds R.layout.a_recipe_search and
 * hands the new view to bind, or by calling bind on a view inflated elsewhere. bind resolves ten
 * child views by id in a fixed order. It stops at the first one missing and throws a
 * NullPointerException that names its resource, so any binding it returns has every field set.
 */
package com.zendemex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zendemex.androidapp.R;
import com.zendemex.androidapp.view.ActiveFiltersView;
import com.zendemex.design.component.progress.ZestProgressView;
import com.zendemex.androidapp.view.SearchNoResultsView;
import com.zendemex.androidapp.view.SearchResultsView;

/**
 * getRoot returns the CoordinatorLayout at the top of the layout; the public fields never change
 * after construction.
 */
public final class ARecipeSearchBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ActiveFiltersView activeFiltersView;

  @NonNull
  public final FloatingActionButton filtersFab;

  @NonNull
  public final ScrollView historyContainer;

  @NonNull
  public final LinearLayout historyRowsContainer;

  @NonNull
  public final RecyclerView listRecyclerView;

  @NonNull
  public final ZestProgressView progressView;

  @NonNull
  public final SearchNoResultsView searchNoResultsView;

  @NonNull
  public final SearchResultsView searchResultsView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final EditText toolbarEditText;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ARecipeSearchBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ActiveFiltersView activeFiltersView, @NonNull FloatingActionButton filtersFab,
      @NonNull ScrollView historyContainer, @NonNull LinearLayout historyRowsContainer,
      @NonNull RecyclerView listRecyclerView, @NonNull ZestProgressView progressView,
      @NonNull SearchNoResultsView searchNoResultsView,
      @NonNull SearchResultsView searchResultsView, @NonNull Toolbar toolbar,
      @NonNull EditText toolbarEditText) {
    this.rootView = rootView;
    this.activeFiltersView = activeFiltersView;
    this.filtersFab = filtersFab;
    this.historyContainer = historyContainer;
    this.historyRowsContainer = historyRowsContainer;
    this.listRecyclerView = listRecyclerView;
    this.progressView = progressView;
    this.searchNoResultsView = searchNoResultsView;
    this.searchResultsView = searchResultsView;
    this.toolbar = toolbar;
    this.toolbarEditText = toolbarEditText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ARecipeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ARecipeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater derive the root's layout
    // params from the parent without adding it; attaching happens below only on request.
    View root = inflater.inflate(R.layout.a_recipe_search, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ARecipeSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labelled block with id still holding the missing view's
    // id, which skips the return and falls through to the throw.
    missingId: {
      id = R.id.active_filters_view;
      // findChildViewById returns a generic type, so if the view with this id is not an
      // ActiveFiltersView the assignment fails with ClassCastException; the same holds for each
      // lookup below.
      ActiveFiltersView activeFiltersView = ViewBindings.findChildViewById(rootView, id);
      if (activeFiltersView == null) {
        break missingId;
      }

      id = R.id.filters_fab;
      FloatingActionButton filtersFab = ViewBindings.findChildViewById(rootView, id);
      if (filtersFab == null) {
        break missingId;
      }

      id = R.id.history_container;
      ScrollView historyContainer = ViewBindings.findChildViewById(rootView, id);
      if (historyContainer == null) {
        break missingId;
      }

      id = R.id.history_rows_container;
      LinearLayout historyRowsContainer = ViewBindings.findChildViewById(rootView, id);
      if (historyRowsContainer == null) {
        break missingId;
      }

      id = R.id.list_recycler_view;
      RecyclerView listRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (listRecyclerView == null) {
        break missingId;
      }

      id = R.id.progress_view;
      ZestProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.search_no_results_view;
      SearchNoResultsView searchNoResultsView = ViewBindings.findChildViewById(rootView, id);
      if (searchNoResultsView == null) {
        break missingId;
      }

      id = R.id.search_results_view;
      SearchResultsView searchResultsView = ViewBindings.findChildViewById(rootView, id);
      if (searchResultsView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_edit_text;
      EditText toolbarEditText = ViewBindings.findChildViewById(rootView, id);
      if (toolbarEditText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CoordinatorLayout; any other root type throws
      // ClassCastException here.
      return new ARecipeSearchBinding((CoordinatorLayout) rootView, activeFiltersView, filtersFab,
          historyContainer, historyRowsContainer, listRecyclerView, progressView,
          searchNoResultsView, searchResultsView, toolbar, toolbarEditText);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form, so the message reads Missing required view with ID: followed by that
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
