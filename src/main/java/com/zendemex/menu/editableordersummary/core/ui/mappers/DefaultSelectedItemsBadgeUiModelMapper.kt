/*
 * Builds the selected-items badge from editable order summary info. EMPTY info short-circuits to
 * the EMPTY badge, and any other info becomes a stroked badge whose accessibility text carries the
 * meal count.
 */
package com.zendemex.menu.editableordersummary.core.ui.mappers

import com.zendemex.domain.menu.model.SummaryInfo
import com.zendemex.localisation.StringProvider
import com.zendemex.menu.editableordersummary.core.ui.model.SelectedItemsBadgeUiModel

class DefaultSelectedItemsBadgeUiModelMapper(
    private val stringProvider: StringProvider
) : SelectedItemsBadgeUiModelMapper {

    override fun toSelectedItemsBadgeUiModel(
        editableOrderSummaryInfo: SummaryInfo.EditableOrderSummaryInfo
    ): SelectedItemsBadgeUiModel {
        return when {
            // This check runs first, so EMPTY input never reaches the string lookup and never
            // yields a badge with a stroke.
            editableOrderSummaryInfo.isEmpty() -> return SelectedItemsBadgeUiModel.EMPTY
            else -> SelectedItemsBadgeUiModel(
                weekId = editableOrderSummaryInfo.weekId,
                selectedCount = editableOrderSummaryInfo.selectedMealsCount,
                type = SelectedItemsBadgeUiModel.ViewType.WITH_STROKE,
                badgeAccessibility = stringProvider
                    .getString(
                        "myMenu.editableOrderSummary.accessibility.badgeWithoutActionAccessibility",
                        editableOrderSummaryInfo.selectedMealsCount.toString()
                    )
            )
        }
    }

    /**
     * Compares by equals against the EMPTY constant, so a zero count alone does not make the info
     * empty.
     */
    private fun SummaryInfo.EditableOrderSummaryInfo.isEmpty(): Boolean {
        return this == SummaryInfo.EditableOrderSummaryInfo.EMPTY
    }
}
