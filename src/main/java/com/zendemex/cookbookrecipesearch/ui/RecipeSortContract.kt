/*
 * Defines the view side of recipe sorting: opening the sort dialog with the current sorting, and
 * hiding or showing the results with their header and count message.
 */
package com.zendemex.cookbookrecipesearch.ui

import com.zendemex.legacy.mvp.MvpView

interface RecipeSortContract {
    interface View : MvpView {

        fun showSortDialog(currentSorting: String)

        fun hideSearchResultsAndSortHeader()

        fun showSearchResultsAndSortHeader(totalRecipesMessage: String)
    }

    interface Provider
}
