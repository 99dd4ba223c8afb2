/*
 * Base for filter categories where only one filter may be active. Choosing a filter replaces the
 * category's whole list. The summary message formats that one filter's value with a key that each
 * subclass supplies, while the empty-state key is fixed here.
 */
package com.zendemex.features.legacy.ui.flows.main.recipe.search.filters.presenter

import com.zendemex.features.legacy.ui.flows.main.recipe.search.filters.view.ActiveRecipeFiltersUiModel
import com.zendemex.features.legacy.ui.flows.main.recipe.search.filters.view.RecipeFilterUiModel
import com.zendemex.localisation.StringProvider

/**
 * Used for categories of recipe filters of which only one filter can be active
 */
abstract class SingleRecipeFilterCategory(stringProvider: StringProvider) : AbstractRecipeFilterCategoryStrategy(stringProvider) {

    override fun getEmptyMessageKey() = "recipeFilter.category.cookingTime.detailsView.empty"

    /**
     * Clearing before adding leaves exactly the chosen filter in the list, whatever was there
     * before.
     */
    override fun updateSelectedFilterList(selectedFilterList: ActiveRecipeFiltersUiModel, recipeFilter: RecipeFilterUiModel) {
        selectedFilterList.recipeFilterList.apply {
            clear()
            add(recipeFilter)
        }
    }

    /**
     * Reads index 0 only, so the list must not be empty; an empty list throws here.
     */
    override fun getSelectedFiltersMessage(filtersList: ActiveRecipeFiltersUiModel): String = filtersList.recipeFilterList[0].let {
        stringProvider.getString(
            getNonEmptyMessageKey(),
            it.value
        )
    }

    protected abstract fun getNonEmptyMessageKey(): String

    companion object
}
