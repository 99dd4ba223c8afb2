/*
 * Turns SummaryInfo into an editable-order-summary badge. Any type other than
 * EditableOrderSummaryInfo gives Hidden. Otherwise it returns Visible, wrapping a
 * SelectedItemsBadgeUiModel built from the week id, the selected meal count, a stroke type from
 * getType, and a localized accessibility string formatted with that count.
 */
package com.zendemex.food.editableordersummary.ui.mappers

import com.zendemex.domain.menu.model.SummaryInfo
import com.zendemex.food.editableordersummary.ui.model.EditableOrderSummaryBadgeUiModel
import com.zendemex.menu.editableordersummary.core.ui.model.SelectedItemsBadgeUiModel
import com.zendemex.localisation.StringProvider

class DefaultEditableOrderSummaryBadgeUiModelMapper(
    private val stringProvider: StringProvider
) : EditableOrderSummaryBadgeUiModelMapper {
    override fun toUiModel(result: SummaryInfo): EditableOrderSummaryBadgeUiModel {
        // The as? cast yields null for any other SummaryInfo subtype, which returns Hidden early.
        val summaryInfo = result as? SummaryInfo.EditableOrderSummaryInfo
            ?: return EditableOrderSummaryBadgeUiModel.Hidden

        // No emptiness check happens here, so every EditableOrderSummaryInfo, including one with a
        // count of 0, produces a Visible badge.
        val selectedCount = summaryInfo.selectedMealsCount
        val uiModel = SelectedItemsBadgeUiModel(
            weekId = summaryInfo.weekId,
            selectedCount = selectedCount,
            type = getType(
                summaryInfo.isSingleWeekOrderManagementEnabled,
                summaryInfo.isInteractionEnabled
            ),
            badgeAccessibility = stringProvider.getString(
                "myMenu.editableOrderSummary.accessibility.badgeAccessibility",
                selectedCount
            )
        )
        return EditableOrderSummaryBadgeUiModel.Visible(uiModel)
    }

    private fun getType(
        isSingleWeekEnabled: Boolean,
        isEnabled: Boolean
    ): SelectedItemsBadgeUiModel.ViewType {
        // The order matters here: a disabled summary shows WITHOUT_STROKE even when single-week is on.
        // This mapper ignores browse-by-category.
        return when {
            !isEnabled -> SelectedItemsBadgeUiModel.ViewType.WITHOUT_STROKE
            // With interaction enabled, both remaining branches return WITH_STROKE, so the
            // single-week flag does not change the result.
            isSingleWeekEnabled -> SelectedItemsBadgeUiModel.ViewType.WITH_STROKE
            else -> SelectedItemsBadgeUiModel.ViewType.WITH_STROKE
        }
    }

    companion object
}
