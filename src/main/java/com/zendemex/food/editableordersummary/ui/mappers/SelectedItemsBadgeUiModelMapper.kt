/*
 * Contract for building a SelectedItemsBadgeUiModel from a SummaryInfo, with an optional
 * accessibility copy key that callers may omit.
 */
package com.zendemex.food.editableordersummary.ui.mappers

import com.zendemex.domain.menu.model.SummaryInfo
import com.zendemex.menu.editableordersummary.core.ui.model.SelectedItemsBadgeUiModel

interface SelectedItemsBadgeUiModelMapper {

    fun toSelectedItemsBadgeUiModel(
        summaryInfo: SummaryInfo,
        accessibilityCopyKey: String = ""
    ): SelectedItemsBadgeUiModel
}
