/*
 * Lets the sort presenter show options, close, or close returning a chosen sort value.
 */
package com.zendemex.features.legacy.ui.flows.main.recipe.sort

import com.zendemex.legacy.mvp.MvpView

interface SortRecipesContract {

    interface View : MvpView {
        fun close()
        fun showList(sortingList: List<SortUiModel>)
        fun closeWithSorting(sortingQueryValue: String)
    }
}
