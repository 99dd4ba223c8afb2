package com.zendemex.food.editableordersummary.ui.model

/**
 * Hidden drops the badge entirely; Visible carries the selected-items badge to draw.
 */
sealed class EditableOrderSummaryBadgeUiModel {
    object Hidden : EditableOrderSummaryBadgeUiModel()

    data class Visible(
        val selectedItemsBadgeUiModel: SelectedItemsBadgeUiModel
    ) : EditableOrderSummaryBadgeUiModel()
}
