/*
 * Contract for building the selected-items badge model from editable order summary info.
 */
package com.zendemex.menu.editableordersummary.core.ui.mappers

import com.zendemex.domain.menu.model.SummaryInfo
import com.zendemex.menu.editableordersummary.core.ui.model.SelectedItemsBadgeUiModel

interface SelectedItemsBadgeUiModelMapper {
    fun toSelectedItemsBadgeUiModel(editableOrderSummaryInfo: SummaryInfo.EditableOrderSummaryInfo): SelectedItemsBadgeUiModel
}
