/*
 * Order summary badge state: Hidden, or Visible wrapping the SelectedItemsBadgeUiModel to display.
 */
package com.zendemex.food.editableordersummary.ui.model

import com.zendemex.menu.editableordersummary.core.ui.model.SelectedItemsBadgeUiModel

sealed class EditableOrderSummaryBadgeUiModel {
    object Hidden : EditableOrderSummaryBadgeUiModel()

    data class Visible(
        val selectedItemsBadgeUiModel: SelectedItemsBadgeUiModel
    ) : EditableOrderSummaryBadgeUiModel()
}
