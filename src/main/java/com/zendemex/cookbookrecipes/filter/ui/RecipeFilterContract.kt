/*
 * Declares what the recipe-filter presenter offers and drives: Provider hands out the active
 * filters keyed by integer category, and View shows or hides the filter button, the active-filters
 * bar, the filters dialog and a no-results header.
 */
package com.zendemex.cookbookrecipes.filter.ui

import com.zendemex.cookbookrecipes.search.ui.model.ActiveRecipeFiltersUiModel
import com.zendemex.legacy.mvp.MvpView

interface RecipeFilterContract {

    interface Provider {

        fun getFilters(): Map<Int, ActiveRecipeFiltersUiModel>
    }

    interface View : MvpView {

        fun showFilterButton()

        fun hideFilterButton()

        fun hideNoFilterResultsHeader()

        /**
         * Takes the same integer-keyed map that Provider.getFilters returns.
         */
        fun showFiltersBar(activeFiltersMap: Map<Int, ActiveRecipeFiltersUiModel>)

        fun showFiltersDialog(
            activeFilters: Map<Int, ActiveRecipeFiltersUiModel>,
            showThermomix: Boolean
        )

        fun hideFiltersBar()

        fun reset()

        fun showNoFilterResultsHeader(noFilterResultsMessage: String)

        fun showGetBoxesInNoFilterResultsHeader()
    }
}
