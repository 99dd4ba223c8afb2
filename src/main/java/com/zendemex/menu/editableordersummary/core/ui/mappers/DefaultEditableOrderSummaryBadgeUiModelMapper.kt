/*
 * Maps any SummaryInfo to a badge state that is either hidden or visible. Only editable order
 * summary info produces a visible badge, drawn with a stroke, with the meal count in its
 * accessibility text.
 */
package com.zendemex.menu.editableordersummary.core.ui.mappers

import com.zendemex.domain.menu.model.SummaryInfo
import com.zendemex.localisation.StringProvider
import com.zendemex.menu.editableordersummary.core.ui.model.EditableOrderSummaryBadgeUiModel
import com.zendemex.menu.editableordersummary.core.ui.model.SelectedItemsBadgeUiModel

class DefaultEditableOrderSummaryBadgeUiModelMapper(
    private val stringProvider: StringProvider
) : EditableOrderSummaryBadgeUiModelMapper {
    override fun toUiModel(
        result: SummaryInfo
    ): EditableOrderSummaryBadgeUiModel {
        // Every other SummaryInfo subtype returns Hidden early. An EditableOrderSummaryInfo always
        // continues, including its EMPTY value, so the badge can be Visible with a count of 0.
        val selectedItemsCount = result as? SummaryInfo.EditableOrderSummaryInfo
            ?: return EditableOrderSummaryBadgeUiModel.Hidden
        return EditableOrderSummaryBadgeUiModel.Visible(
            SelectedItemsBadgeUiModel(
                weekId = selectedItemsCount.weekId,
                selectedCount = selectedItemsCount.selectedMealsCount,
                type = SelectedItemsBadgeUiModel.ViewType.WITH_STROKE,
                badgeAccessibility = stringProvider
                    .getString(
                        "myMenu.editableOrderSummary.accessibility.badgeAccessibility",
                        selectedItemsCount.selectedMealsCount
                    )
            )
        )
    }
}
