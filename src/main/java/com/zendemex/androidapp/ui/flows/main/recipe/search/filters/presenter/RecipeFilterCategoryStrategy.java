/*
 * Declares the contract for one filter category. It produces two selected-filter messages from an
 * ActiveRecipeFiltersUiModel, one for the master view and one for the details view, and updates
 * the selected filter list from that model and a RecipeFilterUiModel, returning nothing.
 */
package com.zendemex.androidapp.ui.flows.main.recipe.search.filters.presenter;

import com.zendemex.androidapp.ui.flows.main.recipe.search.filters.view.ActiveRecipeFiltersUiModel;
import com.zendemex.androidapp.ui.flows.main.recipe.search.filters.view.RecipeFilterUiModel;

public interface RecipeFilterCategoryStrategy {
  String getSelectedFiltersMessageForMasterView(ActiveRecipeFiltersUiModel filter);

  String getSelectedFiltersMessageForDetailsView(ActiveRecipeFiltersUiModel filter);

  void updateSelectedFilterList(ActiveRecipeFiltersUiModel filter, RecipeFilterUiModel item);
}
