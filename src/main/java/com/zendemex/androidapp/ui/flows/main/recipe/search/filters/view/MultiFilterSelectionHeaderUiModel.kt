/*
 * Header row model. Its initial must be assigned before it is read, because reading an unset
 * lateinit property throws.
 */
package com.zendemex.androidapp.ui.flows.main.recipe.search.filters.view

class MultiFilterSelectionHeaderUiModel : MultiFilterSelectionUiModel {
    override lateinit var initial: String

    fun setHeaderPosition(mapHeaderPosition: Int) {}
}
