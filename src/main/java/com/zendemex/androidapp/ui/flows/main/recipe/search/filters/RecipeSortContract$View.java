package com.zendemex.androidapp.ui.flows.main.recipe.search.filters;

import com.zendemex.legacy.presentation.MvpView;

public interface RecipeSortContract$View extends MvpView {
  /**
   * The count is passed as text, already formatted by the caller.
   */
  void showSearchResultsAndSortHeader(String numberOfRecipes);

  void hideSearchResultsAndSortHeader();

  void showSortDialog(String sort);
}
