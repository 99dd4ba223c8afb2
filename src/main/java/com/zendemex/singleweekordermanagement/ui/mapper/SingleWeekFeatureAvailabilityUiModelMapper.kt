/*
 * Maps feature availability info to its UI model in one pass. The order-management flag comes from
 * the input's `orderManagementEnabled()`. The highlight info's preselection flag and state are
 * passed straight through, next to a localised preselection title from the string provider.
 */
package com.zendemex.singleweekordermanagement.ui.mapper

import com.zendemex.core.highlightunselectedweeks.ui.model.HighlightUnSelectedWeeksUiModel
import com.zendemex.localisation.StringProvider
import com.zendemex.singleweekordermanagement.domain.model.SingleWeekFeatureAvailabilityInfo
import com.zendemex.singleweekordermanagement.ui.model.SingleWeekFeatureAvailabilityUiModel
import com.zendemex.usecase.Mapper

class SingleWeekFeatureAvailabilityUiModelMapper(
    private val stringProvider: StringProvider
) : Mapper<SingleWeekFeatureAvailabilityInfo, SingleWeekFeatureAvailabilityUiModel> {

    override fun apply(input: SingleWeekFeatureAvailabilityInfo): SingleWeekFeatureAvailabilityUiModel {
        return SingleWeekFeatureAvailabilityUiModel(
            isOrderManagementEnabled = input.orderManagementEnabled(),
            highlightUnSelectedWeeksUiModel = HighlightUnSelectedWeeksUiModel(
                input.highlightUnSelectedWeeksInfo.isPreselected,
                input.highlightUnSelectedWeeksInfo.state,
                stringProvider.getString("delivery-info-selected-recipes-preselection-title")
            )
        )
    }

    private companion object
}
