/*
 * Multi-select categories change the caller's shared filter list in place, toggling each tapped
 * filter in or out. They render the selection as the filter names joined into one line, and use a
 * single empty-state key.
 */
package com.zendemex.androidapp.ui.flows.main.recipe.search.filters.presenter

import com.zendemex.androidapp.ui.flows.main.recipe.search.filters.view.ActiveRecipeFiltersUiModel
import com.zendemex.androidapp.ui.flows.main.recipe.search.filters.view.RecipeFilterUiModel
import com.zendemex.i18n.StringProvider

abstract class MultipleRecipeFilterCategory(stringProvider: StringProvider) : AbstractRecipeFilterCategoryStrategy(stringProvider) {

    override fun updateSelectedFilterList(selectedFilterList: ActiveRecipeFiltersUiModel, recipeFilter: RecipeFilterUiModel) {
        // The check relies on RecipeFilterUiModel equality. For example, with [A], tapping A
        // empties the list, while tapping B gives [A, B].
        if (selectedFilterList.recipeFilterList.contains(recipeFilter)) {
            selectedFilterList.recipeFilterList.remove(recipeFilter)
        } else {
            selectedFilterList.recipeFilterList.add(recipeFilter)
        }
    }

    /**
     * Every multiple category uses this same key, so cuisines show the ingredients empty-state
     * text as well.
     */
    override fun getEmptyMessageKey() = EMPTY_MESSAGE_KEY

    override fun getSelectedFiltersMessage(filtersList: ActiveRecipeFiltersUiModel): String = generateSelectedFiltersMessage(filtersList)

    companion object {

        // joinToString's default separator gives, for example, "Chicken, Rice" for two filters
        // named Chicken and Rice.
        internal fun generateSelectedFiltersMessage(filtersList: ActiveRecipeFiltersUiModel): String =
                filtersList.recipeFilterList.joinToString { it.name }

        private const val EMPTY_MESSAGE_KEY = "recipeFilter.category.ingredients.detailsView.empty"
    }
}
