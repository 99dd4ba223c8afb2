/*
 * Shared base for filter categories that turns a category's active selection into display text.
 * For a null or empty selection, the master view gets null and the details view gets a localized
 * empty message, looked up through stringProvider using the subclass's getEmptyMessageKey. Any
 * other selection goes to the subclass's getSelectedFiltersMessage for both views.
 */
package com.zendemex.features.legacy.ui.flows.main.recipe.search.filters.presenter

import com.zendemex.features.legacy.ui.flows.main.recipe.search.filters.view.ActiveRecipeFiltersUiModel
import com.zendemex.localisation.StringProvider

abstract class AbstractRecipeFilterCategoryStrategy(
    val stringProvider: StringProvider
) : RecipeFilterCategoryStrategy {

    override fun getSelectedFiltersMessageForMasterView(selectedFilterList: ActiveRecipeFiltersUiModel?): String? {
        return if (selectedFilterList == null || selectedFilterList.isEmpty()) {
            null
        } else {
            getSelectedFiltersMessage(selectedFilterList)
        }
    }

    protected abstract fun getSelectedFiltersMessage(selectedFilterList: ActiveRecipeFiltersUiModel): String

    override fun getSelectedFiltersMessageForDetailsView(selectedFilterList: ActiveRecipeFiltersUiModel?): String {
        return if (selectedFilterList == null || selectedFilterList.isEmpty()) {
            stringProvider.getString(getEmptyMessageKey())
        } else {
            getSelectedFiltersMessage(selectedFilterList)
        }
    }

    protected abstract fun getEmptyMessageKey(): String
}
