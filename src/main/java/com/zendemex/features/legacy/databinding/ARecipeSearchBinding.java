/*
 * Binds a layout with a CoordinatorLayout root to ten typed child views, among them a toolbar with
 * a text field, search history containers, result and no-result views, a list, a floating button
 * and a progress view. inflate builds the view tree from the layout resource and passes it to
 * bind. bind resolves each child by id in a fixed order and either returns a binding in which
 * every field is non-null or throws for the first id it cannot find. All fields are final, so a
 * binding keeps the same view references for its lifetime.
 */
package com.zendemex.features.legacy.databinding;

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
import com.zendemex.cookbookrecipes.filter.ui.view.ActiveFiltersView;
import com.zendemex.cookbookrecipes.search.ui.view.SearchNoResultsView;
import com.zendemex.cookbookrecipes.search.ui.view.SearchResultsView;
import com.zendemex.design.component.progress.ZestProgressView;
import com.zendemex.features.legacy.R;

public final class ARecipeSearchBinding implements ViewBinding {
  /**
   * rootView is private and reached through getRoot, which returns it typed as CoordinatorLayout
   * rather than plain View.
   */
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
   * The constructor is private, so instances come only from bind, which has already checked that
   * every argument was found.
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ARecipeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params, and attachToParent decides whether the root is
    // added to it; a true value with a null parent fails at addView.
    View root = inflater.inflate(R.layout.a_recipe_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ARecipeSearchBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is the single exit for failures: each null result breaks out with id set
    // to the view that was not found and skips every later lookup.
    missingId: {
      id = R.id.activeFiltersView;
      ActiveFiltersView activeFiltersView = ViewBindings.findChildViewById(rootView, id);
      if (activeFiltersView == null) {
        break missingId;
      }

      id = R.id.filtersFab;
      FloatingActionButton filtersFab = ViewBindings.findChildViewById(rootView, id);
      if (filtersFab == null) {
        break missingId;
      }

      id = R.id.historyContainer;
      ScrollView historyContainer = ViewBindings.findChildViewById(rootView, id);
      if (historyContainer == null) {
        break missingId;
      }

      id = R.id.historyRowsContainer;
      LinearLayout historyRowsContainer = ViewBindings.findChildViewById(rootView, id);
      if (historyRowsContainer == null) {
        break missingId;
      }

      id = R.id.listRecyclerView;
      RecyclerView listRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (listRecyclerView == null) {
        break missingId;
      }

      id = R.id.progressView;
      ZestProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      // If, say, toolbar and searchNoResultsView were both missing, this lookup fails first and
      // the error names searchNoResultsView; toolbar is never searched.
      id = R.id.searchNoResultsView;
      SearchNoResultsView searchNoResultsView = ViewBindings.findChildViewById(rootView, id);
      if (searchNoResultsView == null) {
        break missingId;
      }

      id = R.id.searchResultsView;
      SearchResultsView searchResultsView = ViewBindings.findChildViewById(rootView, id);
      if (searchResultsView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarEditText;
      EditText toolbarEditText = ViewBindings.findChildViewById(rootView, id);
      if (toolbarEditText == null) {
        break missingId;
      }

      // Reaching this line means all ten lookups succeeded; the cast requires the layout root to
      // be a CoordinatorLayout.
      return new ARecipeSearchBinding((CoordinatorLayout) rootView, activeFiltersView, filtersFab,
          historyContainer, historyRowsContainer, listRecyclerView, progressView, searchNoResultsView,
          searchResultsView, toolbar, toolbarEditText);
    }
    // Converts the failing id to its resource name so the message identifies the view by name
    // rather than by a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
