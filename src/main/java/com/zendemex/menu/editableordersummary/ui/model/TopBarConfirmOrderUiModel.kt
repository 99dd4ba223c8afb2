/*
 * Holds the confirm-order top bar title and back arrow accessibility text; EMPTY sets both to
 * empty strings.
 */
package com.zendemex.menu.editableordersummary.ui.model

data class TopBarConfirmOrderUiModel(
    val title: String,
    val backArrowAccessibility: String,
) {
    companion object {
        val EMPTY = TopBarConfirmOrderUiModel(
            title = "",
            backArrowAccessibility = ""
        )
    }
}
