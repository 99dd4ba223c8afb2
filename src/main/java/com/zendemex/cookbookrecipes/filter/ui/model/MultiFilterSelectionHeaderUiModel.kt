/*
 * Header row of the multi-selection filter list; initial is lateinit, so reading it before
 * assignment throws.
 */
package com.zendemex.cookbookrecipes.filter.ui.model

class MultiFilterSelectionHeaderUiModel : MultiFilterSelectionUiModel {
    private var headerPosition: Int = 0
    override lateinit var initial: String
    fun setHeaderPosition(headerPosition: Int) {
        this.headerPosition = headerPosition
    }
}
