/*
 * Screen operations the sort list presenter drives: dismissing, showing sort options, or closing
 * with a chosen query value.
 */
package com.zendemex.cookbookrecipes.sort.ui

import com.zendemex.cookbookrecipes.sort.ui.model.SortUiModel
import com.zendemex.legacy.mvp.MvpView

interface SortRecipesContract {
    interface View : MvpView {
        fun close()

        fun showList(sortingList: List<SortUiModel>)

        fun closeWithSorting(sortingQueryValue: String)
    }
}
