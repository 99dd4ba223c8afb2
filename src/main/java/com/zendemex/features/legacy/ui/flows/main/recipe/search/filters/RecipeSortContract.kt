/*
 * Declares the sort view's header and dialog, each shown for a search string; Provider declares no
 * members.
 */
package com.zendemex.features.legacy.ui.flows.main.recipe.search.filters

import com.zendemex.legacy.mvp.MvpView

interface RecipeSortContract {

    interface View : MvpView {

        fun showSearchResultsAndSortHeader(searchString: String)

        fun hideSearchResultsAndSortHeader()

        fun showSortDialog(searchString: String)
    }

    interface Provider
}
