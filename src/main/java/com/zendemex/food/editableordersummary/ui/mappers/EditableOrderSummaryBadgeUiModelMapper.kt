/*
 * Contract for mapping any SummaryInfo into an EditableOrderSummaryBadgeUiModel.
 * DefaultEditableOrderSummaryBadgeUiModelMapper implements it.
 */
package com.zendemex.food.editableordersummary.ui.mappers

import com.zendemex.domain.menu.model.SummaryInfo
import com.zendemex.food.editableordersummary.ui.model.EditableOrderSummaryBadgeUiModel

interface EditableOrderSummaryBadgeUiModelMapper {

    fun toUiModel(result: SummaryInfo): EditableOrderSummaryBadgeUiModel
}
