/*
 * Base for filter categories that keep only one selected value at a time. A new selection replaces
 * the whole list. The summary text is formatted from a subclass-supplied key and the first
 * filter's value.
 */
package com.zendemex.cookbookrecipes.filter.ui.view

import com.zendemex.cookbookrecipes.search.ui.model.ActiveRecipeFiltersUiModel
import com.zendemex.cookbookrecipes.search.ui.model.RecipeFilterUiModel
import com.zendemex.localisation.StringProvider

internal abstract class SingleRecipeFilterCategory(
    stringProvider: StringProvider
) : AbstractRecipeFilterCategoryStrategy(stringProvider) {

    companion object {
        private const val KEY_EMPTY_MESSAGE = "recipeFilter.category.cookingTime.detailsView.empty"
    }

    /**
     * Every subclass uses the same empty-state key.
     */
    override val emptyMessageKey: String = KEY_EMPTY_MESSAGE

    override fun updateSelectedFilterList(
        selectedFilterList: ActiveRecipeFiltersUiModel,
        recipeFilter: RecipeFilterUiModel
    ) {
        selectedFilterList.apply {
            // Clearing before adding leaves exactly one filter in the list after each update.
            recipeFilterList.clear()
            recipeFilterList.add(recipeFilter)
        }
    }

    /**
     * Reads index 0, so an empty recipeFilterList throws IndexOutOfBoundsException here.
     */
    override fun getSelectedFiltersMessage(filtersList: ActiveRecipeFiltersUiModel): String =
        stringProvider.getString(
            getNonEmptyMessageKey(),
            filtersList.recipeFilterList[0].value
        )

    /**
     * Supplies the string key that is formatted with the selected filter's value.
     */
    protected abstract fun getNonEmptyMessageKey(): String
}
