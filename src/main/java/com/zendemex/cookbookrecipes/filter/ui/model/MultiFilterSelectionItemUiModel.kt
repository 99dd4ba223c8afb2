/*
 * Selectable filter row carrying a display name, a slug and a mutable selection flag, with an
 * initial taken from the name.
 */
package com.zendemex.cookbookrecipes.filter.ui.model

class MultiFilterSelectionItemUiModel(
    val name: String,
    val slug: String,
    var isSelected: Boolean
) : MultiFilterSelectionUiModel {
    private var headerPosition: Int = 0
    /**
     * Takes the first character of name, so an empty name makes construction throw
     * StringIndexOutOfBoundsException.
     */
    override var initial: String = name.substring(0, 1)
        private set
    fun setHeaderPosition(headerPosition: Int) {
        this.headerPosition = headerPosition
    }
}
