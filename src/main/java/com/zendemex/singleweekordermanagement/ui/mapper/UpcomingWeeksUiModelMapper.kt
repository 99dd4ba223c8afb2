/*
 * Picks the layout for an upcoming week from feature availability info. `apply` branches on the
 * nested order-management variant: `Disabled` yields `Default`. `Enabled` goes to a builder that
 * takes the edit-actions flag from that variant and adds localised reschedule and skip texts. The
 * change-meal label is chosen from the highlight-unselected-weeks info, so one input drives both
 * the layout and the label wording.
 */
package com.zendemex.singleweekordermanagement.ui.mapper

import com.zendemex.core.highlightunselectedweeks.domain.model.HighlightUnSelectedWeekState
import com.zendemex.core.highlightunselectedweeks.domain.model.HighlightUnselectedWeeksInfo
import com.zendemex.localisation.StringProvider
import com.zendemex.singleweekordermanagement.domain.model.SingleWeekFeatureAvailabilityInfo
import com.zendemex.singleweekordermanagement.domain.model.SingleWeekOrderManagementInfo
import com.zendemex.singleweekordermanagement.ui.model.OrderManagementLayoutTypeUiModel
import com.zendemex.usecase.Mapper

class UpcomingWeeksUiModelMapper(
    private val stringProvider: StringProvider
) : Mapper<SingleWeekFeatureAvailabilityInfo, OrderManagementLayoutTypeUiModel> {

    override fun apply(input: SingleWeekFeatureAvailabilityInfo): OrderManagementLayoutTypeUiModel {
        // Reading the property into a local `val` lets the `when` smart-cast it to `Enabled`, so
        // it can be passed to the builder as that type.
        val orderManagementInfo = input.orderManagementInfo
        return when (orderManagementInfo) {
            is SingleWeekOrderManagementInfo.Enabled -> buildSingleWeekOrderManagement(
                orderManagementInfo,
                input.highlightUnSelectedWeeksInfo
            )
            is SingleWeekOrderManagementInfo.Disabled -> OrderManagementLayoutTypeUiModel.Default
        }
    }

    private fun buildSingleWeekOrderManagement(
        singleWeekOrderManagementInfo: SingleWeekOrderManagementInfo.Enabled,
        highlightUnselectedWeeksInfo: HighlightUnselectedWeeksInfo
    ): OrderManagementLayoutTypeUiModel.ActiveWeek {

        return OrderManagementLayoutTypeUiModel.ActiveWeek(
            changeMealText = buildChangeMealText(highlightUnselectedWeeksInfo),
            rescheduleDeliveryText = stringProvider.getString("delivery-info.cta.reschedule"),
            skipDeliveryText = stringProvider.getString("delivery-info.cta.skip"),
            isEditDeliveryActionsAllowed = singleWeekOrderManagementInfo.isEditDeliveryActionsAllowed
        )
    }

    /**
     * Any state other than `Enabled` gives the generic change-meals text, whatever `isPreselected`
     * holds. Only in the `Enabled` state does preselection matter. For example, `Enabled` with
     * `isPreselected` true gives the select-meals key, and `Enabled` with false gives
     * browse-meals.
     */
    private fun buildChangeMealText(highlightUnselectedWeeksInfo: HighlightUnselectedWeeksInfo): String {
        if (highlightUnselectedWeeksInfo.state !is HighlightUnSelectedWeekState.Enabled) {
            return stringProvider.getString("delivery-info.cta.change-meals")
        }
        return if (highlightUnselectedWeeksInfo.isPreselected) {
            stringProvider.getString("delivery-info.cta.select-meals")
        } else {
            stringProvider.getString("delivery-info.cta.browse-meals")
        }
    }

    companion object
}
