/*
 * Declares the filter UI surface: the active-filters bar, the filter dialog, the no-results header
 * and the filter button. It also declares a Provider that exposes the current filter groups keyed
 * by integer.
 */
package com.zendemex.features.legacy.ui.flows.main.recipe.search.filters

import com.zendemex.features.legacy.ui.flows.main.recipe.search.filters.view.ActiveRecipeFiltersUiModel
import com.zendemex.legacy.mvp.MvpView

interface RecipeFilterContract {

    interface View : MvpView {

        fun showFiltersBar(filters: Map<Int, ActiveRecipeFiltersUiModel>)

        fun showFiltersDialog(filters: Map<Int, ActiveRecipeFiltersUiModel>, showThermomix: Boolean)

        fun hideFiltersBar()

        fun showNoFilterResultsHeader(searchString: String)

        fun showGetBoxesInNoFilterResultsHeader()

        fun hideNoFilterResultsHeader()

        fun reset()

        fun hideFilterButton()

        fun showFilterButton()
    }

    interface Provider {
        /**
         * RecipeFilterPresenter fills this with keys 0 to 3: cooking time, energy, ingredients and
         * cuisines.
         */
        val filters: Map<Int, ActiveRecipeFiltersUiModel>
    }
}
