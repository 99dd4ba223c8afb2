/*
 * Groups order list entries under a header; EMPTY has neither header text nor entries.
 */
package com.zendemex.menu.editableordersummary.ui.model

data class SelectedItems(
    val header: String,
    val items: List<EditableOrderSummaryListEntryUiModel>
) {
    companion object {
        val EMPTY = SelectedItems("", emptyList())
    }
}
