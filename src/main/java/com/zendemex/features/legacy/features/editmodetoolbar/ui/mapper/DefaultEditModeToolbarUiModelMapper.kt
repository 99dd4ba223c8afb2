/*
 * Turns EditModeToolbarInfo into the toolbar UI model, which has a title, an order-summary badge
 * and a navigation icon. The addon-editing flag picks both the title and the icon. The title is
 * either a fixed market string or a string built around the short delivery date, and the icon is
 * either a back arrow or a close icon. The badge is first mapped by
 * EditableOrderSummaryBadgeUiModelMapper from the summed selections. A visible result is then
 * re-wrapped so that it is disabled while a save is running.
 */
package com.zendemex.features.legacy.features.editmodetoolbar.ui.mapper

import com.zendemex.domain.delivery.deliverydate.DeliveryFormatter
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.menu.model.SummaryInfo
import com.zendemex.features.legacy.R
import com.zendemex.features.legacy.features.editmodetoolbar.ui.model.EditModeToolbarInfo
import com.zendemex.features.legacy.features.editmodetoolbar.ui.model.EditModeToolbarUiModel
import com.zendemex.food.editableordersummary.ui.mappers.EditableOrderSummaryBadgeUiModelMapper
import com.zendemex.food.editableordersummary.ui.model.EditableOrderSummaryBadgeUiModel
import com.zendemex.localisation.StringProvider

class DefaultEditModeToolbarUiModelMapper(
    private val stringProvider: StringProvider,
    private val deliveryFormatter: DeliveryFormatter,
    private val editableOrderSummaryBadgeUiModelMapper: EditableOrderSummaryBadgeUiModelMapper
) : EditModeToolbarUiModelMapperMapper {
    override fun apply(input: EditModeToolbarInfo): EditModeToolbarUiModel {
        return EditModeToolbarUiModel(
            title = getToolbarTitle(input),
            editableOrderSummaryBadge = getEditableOrderSummaryBadge(input),
            navigationIcon = getToolbarNavigationIcon(input.isEditAddons)
        )
    }

    /**
     * The accessibility text is the discard string in both modes; only the drawable changes.
     */
    private fun getToolbarNavigationIcon(isEditAddonsMode: Boolean): EditModeToolbarUiModel.NavigationIcon {
        return EditModeToolbarUiModel.NavigationIcon(
            accessibilityDiscard = stringProvider.getString("discard"),
            icon = when (isEditAddonsMode) {
                true -> R.drawable.toolbar_back_arrow
                false -> R.drawable.ic_close_outline_24
            }
        )
    }

    /**
     * In addon-editing mode the delivery date is not used for the title.
     */
    private fun getToolbarTitle(model: EditModeToolbarInfo): String {
        return when {
            model.isEditAddons -> stringProvider.getString("editableOrderSummary.toolbar.market")
            else -> getMenuToolbarTitle(model.currentMenuWeekInfo.deliveryDate)
        }
    }

    private fun getEditableOrderSummaryBadge(model: EditModeToolbarInfo): EditModeToolbarUiModel.EditableOrderSummaryBadge {
        val mappedValue = editableOrderSummaryBadgeUiModelMapper.toUiModel(
            SummaryInfo.EditableOrderSummaryInfo(
                weekId = model.currentMenuWeekInfo.weekID,
                selectedMealsCount = model.currentMenuWeekInfo.run {
                    // The badge count is the sum of selected courses, addons and modular addon,
                    // for example 3 + 2 + 1 gives 6.
                    currentSelectedCourses + currentSelectedAddons + currentSelectedModularAddon
                },
                isInteractionEnabled = model.isEnabled
            )
        )

        // Only a Visible result keeps its selectedItemsBadgeUiModel. Its enabled flag is
        // recomputed from isSaving here, so the badge is disabled during a save. Any other mapped
        // result becomes Hidden.
        return if (mappedValue is EditableOrderSummaryBadgeUiModel.Visible) {
            EditModeToolbarUiModel.EditableOrderSummaryBadge.Visible(
                enabled = !model.isSaving,
                selectedItemsBadgeUiModel = mappedValue.selectedItemsBadgeUiModel
            )
        } else {
            EditModeToolbarUiModel.EditableOrderSummaryBadge.Hidden
        }
    }

    /**
     * The short-formatted calculatedDeliveryDate is passed as the argument of the title string.
     */
    private fun getMenuToolbarTitle(deliveryDate: DeliveryDate): String {
        return stringProvider.getString(
            "browseByCategories.home.title",
            deliveryFormatter.formatDateShort(deliveryDate.calculatedDeliveryDate)
        )
    }
}
