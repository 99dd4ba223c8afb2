/*
 * Base for multi-selection categories: a tapped filter is toggled in or out of the active list,
 * and the message lists the filter names in order. Subclasses that don't override
 * getEmptyMessageKey share the fixed details-view empty key.
 */
package com.zendemex.features.legacy.ui.flows.main.recipe.search.filters.presenter

import com.zendemex.features.legacy.ui.flows.main.recipe.search.filters.view.ActiveRecipeFiltersUiModel
import com.zendemex.features.legacy.ui.flows.main.recipe.search.filters.view.RecipeFilterUiModel
import com.zendemex.localisation.StringProvider

abstract class MultipleRecipeFilterCategory(
    stringProvider: StringProvider
) : AbstractRecipeFilterCategoryStrategy(stringProvider) {

    private val emptyMessageKey = "recipeFilter.category.ingredients.detailsView.empty"

    override fun updateSelectedFilterList(
        selectedFilterList: ActiveRecipeFiltersUiModel,
        recipeFilter: RecipeFilterUiModel
    ) {
        // Membership is decided by RecipeFilterUiModel equality, so applying the same filter twice
        // leaves the list as it was.
        if (selectedFilterList.recipeFilterList.contains(recipeFilter)) {
            selectedFilterList.recipeFilterList.remove(recipeFilter)
        } else {
            selectedFilterList.recipeFilterList.add(recipeFilter)
        }
    }

    override fun getSelectedFiltersMessage(selectedFilterList: ActiveRecipeFiltersUiModel): String {
        return generateSelectedFiltersMessage(selectedFilterList)
    }

    override fun getEmptyMessageKey(): String = emptyMessageKey

    companion object {
        /**
         * joinToString defaults to a ", " separator, so filters named A and B give "A, B".
         */
        internal fun generateSelectedFiltersMessage(activeFilters: ActiveRecipeFiltersUiModel): String {
            return activeFilters.recipeFilterList
                .joinToString { it.name }
        }
    }
}
