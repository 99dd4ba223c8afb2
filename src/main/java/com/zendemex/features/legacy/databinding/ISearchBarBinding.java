/*
 * Binds an existing search bar view tree under a LinearLayout root: the bar card, its hint text,
 * and the results and no-results views. Only bind is offered, so the caller must inflate the view
 * first. bind resolves the four children in declaration order and throws a NullPointerException
 * naming the first missing id. A partly filled binding is never returned.
 */
package com.zendemex.features.legacy.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.cookbookrecipes.search.ui.view.SearchNoResultsView;
import com.zendemex.cookbookrecipes.search.ui.view.SearchResultsView;
import com.zendemex.design.component.card.ZestCardView;
import com.zendemex.features.legacy.R;

public final class ISearchBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZestCardView layoutSearchBar;

  @NonNull
  public final SearchNoResultsView searchNoResultsView;

  @NonNull
  public final SearchResultsView searchResultsView;

  @NonNull
  public final TextView textViewSearchBarHint;

  private ISearchBarBinding(@NonNull LinearLayout rootView,
      @NonNull ZestCardView layoutSearchBar, @NonNull SearchNoResultsView searchNoResultsView,
      @NonNull SearchResultsView searchResultsView, @NonNull TextView textViewSearchBarHint) {
    this.rootView = rootView;
    this.layoutSearchBar = layoutSearchBar;
    this.searchNoResultsView = searchNoResultsView;
    this.searchResultsView = searchResultsView;
    this.textViewSearchBarHint = textViewSearchBarHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ISearchBarBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.layoutSearchBar;
      ZestCardView layoutSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchBar == null) {
        break missingId;
      }

      id = R.id.searchNoResultsView;
      // findChildViewById is generic in its return type, so the lookup itself does not check for
      // SearchNoResultsView. A view of another class under this id fails with ClassCastException
      // at this assignment instead of taking the missing-view path.
      SearchNoResultsView searchNoResultsView = ViewBindings.findChildViewById(rootView, id);
      if (searchNoResultsView == null) {
        break missingId;
      }

      id = R.id.searchResultsView;
      SearchResultsView searchResultsView = ViewBindings.findChildViewById(rootView, id);
      if (searchResultsView == null) {
        break missingId;
      }

      id = R.id.textViewSearchBarHint;
      TextView textViewSearchBarHint = ViewBindings.findChildViewById(rootView, id);
      if (textViewSearchBarHint == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all four lookups have succeeded, so a
      // missing child is reported before a wrong root type.
      return new ISearchBarBinding((LinearLayout) rootView, layoutSearchBar, searchNoResultsView,
          searchResultsView, textViewSearchBarHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
