/*
 * Declares the filters dialog view that its presenter drives: a master list of categories and a
 * details screen for one category, with single- or multi-selection content, per-row descriptions
 * and resets, a Thermomix row, and apply and clear buttons. The dialog closes through one of three
 * paths: it dismisses, asks to confirm dismissal, or hands back a new filter map and Thermomix
 * flag.
 */
package com.zendemex.cookbookrecipes.filter.ui

import com.zendemex.cookbookrecipes.filter.ui.model.MultiFilterSelectionItemUiModel
import com.zendemex.cookbookrecipes.search.ui.model.ActiveRecipeFiltersUiModel
import com.zendemex.legacy.mvp.MvpView

interface SearchFiltersContract {

    interface View : MvpView {

        fun updateContent(selectedFilterList: ActiveRecipeFiltersUiModel)

        fun setSelectedFiltersMessage(message: String)

        fun setApplyButtonEnabled(enabled: Boolean)

        fun setClearButtonEnabled(enabled: Boolean)

        fun createMasterView()

        fun createDetailsView(recipeFilterCategory: Int)

        fun updateMultiSelectionFilter(
            multiFilterSelectionItemUiModelList: List<MultiFilterSelectionItemUiModel>,
            defaultFilters: ActiveRecipeFiltersUiModel
        )

        fun updateSingleSelectionFilter(defaultFilters: ActiveRecipeFiltersUiModel)

        fun resetEnergyFilterRow()

        fun resetCookingTimeFilterRow()

        fun resetIngredientsFilterRow()

        fun resetCuisinesFilterRow()

        fun dismissFilters(showThermomix: Boolean)

        fun confirmDismissFilters(showThermomix: Boolean)

        /**
         * The map and flag match the parameters of RecipeFilterPresenter.onApplyFilter.
         */
        fun acceptFilters(
            newFiltersMap: MutableMap<Int, ActiveRecipeFiltersUiModel>,
            showThermomix: Boolean
        )

        fun exitDialog()

        fun invalidateCookingTimeFilterRowWithDescription(cookingTimeFiltersListMessage: String?)

        fun invalidateEnergyFilterRowWithDescription(energyFiltersListMessage: String?)

        fun invalidateIngredientsFilterRowWithDescription(ingredientsFiltersListMessage: String?)

        fun invalidateCuisinesFilterRowWithDescription(cuisinesFiltersListMessage: String?)

        fun showFilterError(errorMessage: String)

        fun invalidateThermomixFilterRowWithValue(active: Boolean)
    }
}
