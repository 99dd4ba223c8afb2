/*
 * Base for filter categories where at most one filter is selected: picking a filter replaces the
 * current selection. The summary text is built from that single selection through a message key
 * that each subclass supplies.
 */
package com.zendemex.androidapp.ui.flows.main.recipe.search.filters.presenter

import com.zendemex.androidapp.ui.flows.main.recipe.search.filters.view.ActiveRecipeFiltersUiModel
import com.zendemex.androidapp.ui.flows.main.recipe.search.filters.view.RecipeFilterUiModel
import com.zendemex.i18n.StringProvider

abstract class SingleRecipeFilterCategory(stringProvider: StringProvider) :
    AbstractRecipeFilterCategoryStrategy(stringProvider) {

    override fun updateSelectedFilterList(
        selectedFilterList: ActiveRecipeFiltersUiModel,
        recipeFilter: RecipeFilterUiModel
    ) {
        // Only one filter can be selected in this category, so it replaces any previous one
        selectedFilterList.recipeFilterList.clear()
        selectedFilterList.recipeFilterList.add(recipeFilter)
    }

    /**
     * Every subclass shares this cooking-time empty key unless it overrides the property.
     */
    override val emptyMessageKey: String = CATEGORY_COOKING_TIME_DETAILS_VIEW_EMPTY
    /**
     * Reads only index 0, so the list must hold at least one filter. An empty list throws
     * IndexOutOfBoundsException, which means the caller has to check emptiness first.
     */
    override fun getSelectedFiltersMessage(filtersList: ActiveRecipeFiltersUiModel): String =
        stringProvider.getString(nonEmptyMessageKey, filtersList.recipeFilterList[0].value)

    /**
     * A string key that is formatted with the value of the selected filter, for example the chosen
     * cooking time.
     */
    protected abstract val nonEmptyMessageKey: String

    companion object {
        const val CATEGORY_COOKING_TIME_DETAILS_VIEW_EMPTY: String =
            "recipeFilter.category.cookingTime.detailsView.empty"
    }
}
