/*
 * Contract for turning any SummaryInfo into a badge state that is either hidden or visible.
 */
package com.zendemex.menu.editableordersummary.core.ui.mappers

import com.zendemex.domain.menu.model.SummaryInfo
import com.zendemex.menu.editableordersummary.core.ui.model.EditableOrderSummaryBadgeUiModel

interface EditableOrderSummaryBadgeUiModelMapper {
    fun toUiModel(
        result: SummaryInfo
    ): EditableOrderSummaryBadgeUiModel
}
