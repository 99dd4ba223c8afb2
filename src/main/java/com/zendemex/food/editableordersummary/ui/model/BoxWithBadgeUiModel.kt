/*
 * Holds the selected count, colour and accessibility text for a box that carries a badge.
 */
package com.zendemex.food.editableordersummary.ui.model

import com.zendemex.design.R

data class BoxWithBadgeUiModel(
    val selectedCount: Int,
    val color: Int,
    val accessibility: String
) {
    companion object {
        /**
         * Default instance with zero selected and the design library's grey_1300 colour resource.
         */
        private val EMPTY = BoxWithBadgeUiModel(0, R.color.grey_1300, "")
    }
}
