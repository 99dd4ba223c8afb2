/*
 * The two message getters share one null-or-empty check and differ only in their fallback. The
 * master view gets null, while the details view gets the localized text for getEmptyMessageKey.
 * Subclasses supply just that key and the message for a non-empty selection.
 */
package com.zendemex.androidapp.ui.flows.main.recipe.search.filters.presenter

import com.zendemex.androidapp.ui.flows.main.recipe.search.filters.view.ActiveRecipeFiltersUiModel
import com.zendemex.i18n.StringProvider

abstract class AbstractRecipeFilterCategoryStrategy(val stringProvider: StringProvider) : RecipeFilterCategoryStrategy {

    override fun getSelectedFiltersMessageForMasterView(model: ActiveRecipeFiltersUiModel?): String? {
        return if (model != null && !model.isEmpty()) {
            getSelectedFiltersMessage(model)
        } else
            null
    }

    /**
     * Never returns null, so the details view always has text to show, even with nothing selected.
     */
    override fun getSelectedFiltersMessageForDetailsView(model: ActiveRecipeFiltersUiModel?): String {
        return if (model != null && !model.isEmpty()) {
            getSelectedFiltersMessage(model)
        } else
            stringProvider.getString(getEmptyMessageKey())
    }

    protected abstract fun getEmptyMessageKey(): String

    protected abstract fun getSelectedFiltersMessage(model: ActiveRecipeFiltersUiModel): String

}
