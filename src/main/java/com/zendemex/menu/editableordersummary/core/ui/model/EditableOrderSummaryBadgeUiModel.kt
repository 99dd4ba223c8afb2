/*
 * Badge state that is either visible, carrying its selected-items model, or hidden with no data.
 */
package com.zendemex.menu.editableordersummary.core.ui.model

sealed class EditableOrderSummaryBadgeUiModel {

    data class Visible(val selectedItemsBadgeUiModel: SelectedItemsBadgeUiModel) : EditableOrderSummaryBadgeUiModel()

    object Hidden : EditableOrderSummaryBadgeUiModel()
}
