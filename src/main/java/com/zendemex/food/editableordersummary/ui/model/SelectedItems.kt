/*
 * Pairs a section header with the list entries shown under it.
 */
package com.zendemex.food.editableordersummary.ui.model

data class SelectedItems(
    val header: String,
    val items: List<EditableOrderSummaryListEntryUiModel>
) {
    companion object {
        val EMPTY = SelectedItems("", emptyList())
    }
}
