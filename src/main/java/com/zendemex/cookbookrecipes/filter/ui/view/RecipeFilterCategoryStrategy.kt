/*
 * Defines how a filter category applies a tapped filter to the active selection and summarizes
 * that selection for the master and details views.
 */
package com.zendemex.cookbookrecipes.filter.ui.view

import com.zendemex.cookbookrecipes.search.ui.model.ActiveRecipeFiltersUiModel
import com.zendemex.cookbookrecipes.search.ui.model.RecipeFilterUiModel

interface RecipeFilterCategoryStrategy {
    fun updateSelectedFilterList(
        selectedFilterList: ActiveRecipeFiltersUiModel,
        recipeFilter: RecipeFilterUiModel
    )
    /**
     * The master-view message may be null, while the details-view message is always a string.
     */
    fun getSelectedFiltersMessageForMasterView(filtersList: ActiveRecipeFiltersUiModel?): String?
    fun getSelectedFiltersMessageForDetailsView(filtersList: ActiveRecipeFiltersUiModel?): String
}
