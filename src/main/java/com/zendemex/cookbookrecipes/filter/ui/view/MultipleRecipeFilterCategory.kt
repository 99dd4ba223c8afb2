/*
 * A base strategy for filter categories that allow several selections at once. Tapping a filter
 * toggles it in the active list, and the summary joins the names of all active filters.
 */
package com.zendemex.cookbookrecipes.filter.ui.view

import com.zendemex.cookbookrecipes.search.ui.model.ActiveRecipeFiltersUiModel
import com.zendemex.cookbookrecipes.search.ui.model.RecipeFilterUiModel
import com.zendemex.localisation.StringProvider

internal abstract class MultipleRecipeFilterCategory(stringProvider: StringProvider) :
    AbstractRecipeFilterCategoryStrategy(
        stringProvider
    ) {

    override fun updateSelectedFilterList(
        selectedFilterList: ActiveRecipeFiltersUiModel,
        recipeFilter: RecipeFilterUiModel
    ) {
        // contains and remove use RecipeFilterUiModel equality, so tapping the same filter twice
        // adds it and then removes it.
        if (selectedFilterList.recipeFilterList.contains(recipeFilter)) {
            selectedFilterList.recipeFilterList.remove(recipeFilter)
        } else {
            selectedFilterList.recipeFilterList.add(recipeFilter)
        }
    }

    override val emptyMessageKey = "recipeFilter.category.ingredients.detailsView.empty"

    override fun getSelectedFiltersMessage(filtersList: ActiveRecipeFiltersUiModel): String {
        return generateSelectedFiltersMessage(filtersList)
    }

    companion object {
        /**
         * Uses joinToString's default ", " separator: Basil, Garlic gives "Basil, Garlic", and an
         * empty list gives an empty string.
         */
        internal fun generateSelectedFiltersMessage(filtersList: ActiveRecipeFiltersUiModel): String {
            return filtersList.recipeFilterList.joinToString {
                it.name
            }
        }
    }
}
