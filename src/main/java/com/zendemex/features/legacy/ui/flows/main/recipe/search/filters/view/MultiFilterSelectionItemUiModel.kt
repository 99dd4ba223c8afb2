/*
 * Selectable filter row with a mutable selection flag.
 */
package com.zendemex.features.legacy.ui.flows.main.recipe.search.filters.view

class MultiFilterSelectionItemUiModel(
    val name: String,
    val slug: String,
    var isSelected: Boolean,
) : MultiFilterSelectionUiModel {

    /**
     * First character of name; an empty name makes construction throw.
     */
    override val initial = name.substring(0, 1)

    private var headerPosition = 0

    fun setHeaderPosition(headerPosition: Int) {
        this.headerPosition = headerPosition
    }
}
