package com.zendemex.cookbookrecipes.filter.ui.view

import com.zendemex.cookbookrecipes.search.ui.model.ActiveRecipeFiltersUiModel
import com.zendemex.localisation.StringProvider

/**
 * Abstract class with implemented behaviour of [RecipeFilterCategoryStrategy]
 *
 * @param stringProvider StringProvider instance
 */
internal abstract class AbstractRecipeFilterCategoryStrategy(
    val stringProvider: StringProvider
) : RecipeFilterCategoryStrategy {

    /**
     * Returns null for a missing or empty list, so the master view can show nothing for the
     * category.
     */
    override fun getSelectedFiltersMessageForMasterView(filtersList: ActiveRecipeFiltersUiModel?): String? =
        if (filtersList != null && !filtersList.isEmpty()) {
            getSelectedFiltersMessage(filtersList)
        } else {
            null
        }

    /**
     * Never null; a missing or empty list falls back to the localised empty-state string.
     */
    override fun getSelectedFiltersMessageForDetailsView(filtersList: ActiveRecipeFiltersUiModel?): String =
        if (filtersList != null && !filtersList.isEmpty()) {
            getSelectedFiltersMessage(filtersList)
        } else {
            stringProvider.getString(emptyMessageKey)
        }

    /**
     * Method to be implemented by sub-classes that returns the message for filtersList consisting of items
     */
    protected abstract fun getSelectedFiltersMessage(filtersList: ActiveRecipeFiltersUiModel): String

    /**
     * Method to be implemented by sub-classes that returns key of String for filtersList with no items
     */
    protected abstract val emptyMessageKey: String
}
