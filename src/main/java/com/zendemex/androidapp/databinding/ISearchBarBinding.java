/*
 * Binds the search bar layout from an already-inflated view with a LinearLayout root. It resolves
 * the card that holds the bar, its hint text, and two views, one for search results and one for no
 * results. No inflate method is provided, so the view tree must exist before bind is called. The
 * lookups run in a fixed order, and the first missing view ends binding with a
 * NullPointerException naming its resource.
 */
package com.zendemex.androidapp.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.androidapp.R;
import com.zendemex.androidapp.view.SearchNoResultsView;
import com.zendemex.androidapp.view.SearchResultsView;

public final class ISearchBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView layoutSearchBar;

  @NonNull
  public final SearchNoResultsView searchNoResultsView;

  @NonNull
  public final SearchResultsView searchResultsView;

  @NonNull
  public final TextView textViewSearchBarHint;

  private ISearchBarBinding(@NonNull LinearLayout rootView, @NonNull CardView layoutSearchBar,
      @NonNull SearchNoResultsView searchNoResultsView, @NonNull SearchResultsView searchResultsView,
      @NonNull TextView textViewSearchBarHint) {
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
    int id;
    // id tracks the lookup in progress, so a break from this block leaves the missing view's id
    // for the message. If searchResultsView is absent, for instance, text_view_search_bar_hint is
    // never searched.
    missingId: {
      id = R.id.layout_search_bar;
      CardView layoutSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchBar == null) {
        break missingId;
      }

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

      id = R.id.text_view_search_bar_hint;
      TextView textViewSearchBarHint = ViewBindings.findChildViewById(rootView, id);
      if (textViewSearchBarHint == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four lookups succeed, so a wrong root type
      // with every child present throws ClassCastException here.
      return new ISearchBarBinding((LinearLayout) rootView, layoutSearchBar, searchNoResultsView,
          searchResultsView, textViewSearchBarHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
