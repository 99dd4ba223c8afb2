/*
 * Sealed hierarchy for the available-slots dialog state. The base holds the title and the shared
 * change-delivery model, and HolidayBannerSlotsUiModel, its only subtype, passes both straight
 * through.
 */
package com.zendemex.features.legacy.features.hmt.ui.model

import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.models.ChangeDeliveryDateTimeUiModel
import com.zendemex.base.presentation.model.UiModel

sealed class AvailableSlotsUiModel(
    val title: String,
    val changeDeliveryDateTimeUiModel: ChangeDeliveryDateTimeUiModel
) : UiModel {
    class HolidayBannerSlotsUiModel(
        title: String,
        changeDeliveryDateTimeUiModel: ChangeDeliveryDateTimeUiModel
    ) : AvailableSlotsUiModel(
        title = title,
        changeDeliveryDateTimeUiModel = changeDeliveryDateTimeUiModel
    )
}
