/*
 * Declares the sort view for recipe list screens: it shows or hides a header with the recipe count
 * and opens a sort dialog with the current sort.
 */
package com.zendemex.androidapp.ui.flows.main.recipe.search.filters;

import com.zendemex.legacy.presentation.MvpView;

public interface RecipeSortContract {
    public interface View extends MvpView {
      void showSearchResultsAndSortHeader(String numberOfRecipes);

      void hideSearchResultsAndSortHeader();

      void showSortDialog(String sort);
    }

    public interface Provider {
    }
}
