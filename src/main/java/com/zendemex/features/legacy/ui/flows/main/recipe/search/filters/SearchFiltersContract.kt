/*
 * Declares what the search-filters screen must do for its presenter. It switches between the
 * master list of filter categories and a details view for one filter type, and refreshes or resets
 * each category's row from a description. It also enables the clear and apply buttons, shows the
 * selection message or an error, and exits, dismisses or accepts the filters.
 */
package com.zendemex.features.legacy.ui.flows.main.recipe.search.filters

import com.zendemex.features.legacy.ui.flows.main.recipe.search.filters.view.ActiveRecipeFiltersUiModel
import com.zendemex.features.legacy.ui.flows.main.recipe.search.filters.view.MultiFilterSelectionItemUiModel
import com.zendemex.legacy.mvp.MvpView

interface SearchFiltersContract {

    interface View : MvpView {
        fun createDetailsView(@RecipeFilterType type: Int)

        fun createMasterView()

        fun invalidateCookingTimeFilterRowWithDescription(description: String?)

        fun resetCookingTimeFilterRow()

        fun invalidateEnergyFilterRowWithDescription(description: String?)

        fun resetEnergyFilterRow()

        /**
         * Unlike the other rows, the Thermomix row takes a flag rather than a description, and it
         * has no reset method.
         */
        fun invalidateThermomixFilterRowWithValue(hasThermomixFilter: Boolean)

        fun invalidateCuisinesFilterRowWithDescription(description: String?)

        fun resetCuisinesFilterRow()

        fun invalidateIngredientsFilterRowWithDescription(description: String?)

        fun resetIngredientsFilterRow()

        fun setClearButtonEnabled(enable: Boolean)

        fun setApplyButtonEnabled(enable: Boolean)

        fun setSelectedFiltersMessage(text: String)

        fun exitDialog()

        fun dismissFilters(applied: Boolean)

        fun confirmDismissFilters(hasFilters: Boolean)

        fun updateMultiSelectionFilter(mappedItemList: List<MultiFilterSelectionItemUiModel>, activeFilters: ActiveRecipeFiltersUiModel)

        fun updateSingleSelectionFilter(activeFilters: ActiveRecipeFiltersUiModel)

        fun updateContent(activeFilters: ActiveRecipeFiltersUiModel)

        fun acceptFilters(activeFilters: Map<Int, ActiveRecipeFiltersUiModel>, isDetailsViewShown: Boolean)

        fun showFilterError(message: String)
    }
}
