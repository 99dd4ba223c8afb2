/*
 * Builds a SelectedItemsBadgeUiModel for a summary. It returns SelectedItemsBadgeUiModel.EMPTY for
 * a non-editable SummaryInfo or one equal to EditableOrderSummaryInfo.EMPTY. Otherwise it combines
 * the week id, the selected meal count, a stroke type chosen from the interaction flag, and an
 * accessibility string whose key the caller may supply.
 */
package com.zendemex.food.editableordersummary.ui.mappers

import com.zendemex.domain.menu.model.SummaryInfo
import com.zendemex.domain.menu.model.SummaryInfo.EditableOrderSummaryInfo
import com.zendemex.menu.editableordersummary.core.ui.model.SelectedItemsBadgeUiModel
import com.zendemex.localisation.StringProvider

internal class DefaultSelectedItemsBadgeUiModelMapper(
    private val stringProvider: StringProvider
) : SelectedItemsBadgeUiModelMapper {

    override fun toSelectedItemsBadgeUiModel(
        summaryInfo: SummaryInfo,
        accessibilityCopyKey: String
    ) =
        if (summaryInfo is SummaryInfo.EditableOrderSummaryInfo) {
            // Emptiness is decided by == against the EMPTY instance (see isEmpty), not by the
            // count being zero.
            if (summaryInfo.isEmpty()) {
                SelectedItemsBadgeUiModel.EMPTY
            } else {
                SelectedItemsBadgeUiModel(
                    summaryInfo.weekId,
                    summaryInfo.selectedMealsCount,
                    getType(summaryInfo),
                    getAccessibilityCopy(accessibilityCopyKey, summaryInfo.selectedMealsCount.toString())
                )
            }
        } else {
            SelectedItemsBadgeUiModel.EMPTY
        }

    private fun getType(editableOrderSummaryInfo: EditableOrderSummaryInfo) = when {
        !editableOrderSummaryInfo.isInteractionEnabled -> SelectedItemsBadgeUiModel.ViewType.WITHOUT_STROKE
        // NWD (single-week) applies only after the enabled check has passed.
        editableOrderSummaryInfo.isNwd() -> SelectedItemsBadgeUiModel.ViewType.WITH_STROKE
        else -> SelectedItemsBadgeUiModel.ViewType.WITH_STROKE
    }

    private fun EditableOrderSummaryInfo.isNwd() = isSingleWeekOrderManagementEnabled

    /**
     * A blank key, such as the interface's default argument, falls back to the
     * badge-without-action key. Whitespace-only keys fall back too, because ifBlank treats them as
     * blank.
     */
    private fun getAccessibilityCopy(accessibilityCopyKey: String, selectedCount: String) =
        stringProvider.getString(
            accessibilityCopyKey.ifBlank {
                "myMenu.editableOrderSummary.accessibility.badgeWithoutActionAccessibility"
            },
            selectedCount
        )

    private fun EditableOrderSummaryInfo.isEmpty() = this == EditableOrderSummaryInfo.EMPTY

    companion object
}
