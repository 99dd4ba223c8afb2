/*
 * Describes the order summary top bar: selected-items badge, formatted total price, header, date,
 * expansion and enabled state, and close texts.
 */
package com.zendemex.menu.editableordersummary.ui.model

import com.zendemex.menu.editableordersummary.core.ui.model.SelectedItemsBadgeUiModel
import com.zendemex.presentation.annotatedstring.AnnotatedStringWrapper

data class EditableOrderSummaryTopBarUiModel(
    val selectedItemsBadgeUiModel: SelectedItemsBadgeUiModel,
    val totalPrice: AnnotatedStringWrapper,
    val header: String,
    val date: String,
    val isExpanded: Boolean,
    val closeMessage: String,
    val closeContentDescription: String,
    val isEnabled: Boolean = true
) {
    /**
     * Because this companion is named Tag, EMPTY can be reached either as
     * EditableOrderSummaryTopBarUiModel.EMPTY or as EditableOrderSummaryTopBarUiModel.Tag.EMPTY.
     */
    companion object Tag {
        /**
         * Collapsed with blank texts; isEnabled is not passed, so it keeps its default of true.
         */
        val EMPTY: EditableOrderSummaryTopBarUiModel = EditableOrderSummaryTopBarUiModel(
            selectedItemsBadgeUiModel = SelectedItemsBadgeUiModel.EMPTY,
            totalPrice = AnnotatedStringWrapper(""),
            header = "",
            date = "",
            isExpanded = false,
            closeMessage = "",
            closeContentDescription = ""
        )
    }
}
