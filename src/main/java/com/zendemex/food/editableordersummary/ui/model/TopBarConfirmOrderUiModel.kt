/*
 * Holds the confirm-order top bar's title and back arrow accessibility text; EMPTY blanks both.
 */
package com.zendemex.food.editableordersummary.ui.model

data class TopBarConfirmOrderUiModel(
    val title: String,
    val backArrowAccessibility: String
) {
    companion object {
        val EMPTY = TopBarConfirmOrderUiModel("", "")
    }
}
