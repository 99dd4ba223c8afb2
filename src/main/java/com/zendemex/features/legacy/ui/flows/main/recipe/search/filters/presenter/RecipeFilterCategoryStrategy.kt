/*
 * Contract each filter category implements, so callers can format its selection for the master and
 * details views and update it with a tapped filter without knowing the category. Only the
 * master-view message may be null.
 */
package com.zendemex.features.legacy.ui.flows.main.recipe.search.filters.presenter

import com.zendemex.features.legacy.ui.flows.main.recipe.search.filters.view.ActiveRecipeFiltersUiModel
import com.zendemex.features.legacy.ui.flows.main.recipe.search.filters.view.RecipeFilterUiModel

interface RecipeFilterCategoryStrategy {

    fun getSelectedFiltersMessageForMasterView(selectedFilterList: ActiveRecipeFiltersUiModel?): String?

    fun getSelectedFiltersMessageForDetailsView(selectedFilterList: ActiveRecipeFiltersUiModel?): String

    fun updateSelectedFilterList(selectedFilterList: ActiveRecipeFiltersUiModel, recipeFilter: RecipeFilterUiModel)
}
