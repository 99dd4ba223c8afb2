/*
 * Section header row for the multi-select list. As a lateinit property, initial must be set before
 * it is read, or reading it throws.
 */
package com.zendemex.features.legacy.ui.flows.main.recipe.search.filters.view

class MultiFilterSelectionHeaderUiModel : MultiFilterSelectionUiModel {

    override lateinit var initial: String
    private var headerPosition = 0

    fun setHeaderPosition(headerPosition: Int) {
        this.headerPosition = headerPosition
    }
}
