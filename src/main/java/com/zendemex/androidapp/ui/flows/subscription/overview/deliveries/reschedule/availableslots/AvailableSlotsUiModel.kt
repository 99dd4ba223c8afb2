/*
 * A UI model for the available slots dialog with two variants, reschedule and holiday banner. The
 * base class holds the shared date-time model, and each variant adds a title.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.reschedule.availableslots

import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.views.changedatetime.ChangeDeliveryDateTimeUiModel
import com.zendemex.base.presentation.model.UiModel

sealed class AvailableSlotsUiModel(val changeDeliveryDateTimeUiModel: ChangeDeliveryDateTimeUiModel) : UiModel {

    class RescheduleSlotsUiModel(
        val title: String,
        changeDeliveryDateTimeUiModel: ChangeDeliveryDateTimeUiModel
    ) :
        AvailableSlotsUiModel(changeDeliveryDateTimeUiModel)

    class HolidayBannerSlotsUiModel(
        val title: String,
        changeDeliveryDateTimeUiModel: ChangeDeliveryDateTimeUiModel
    ) :
        AvailableSlotsUiModel(changeDeliveryDateTimeUiModel)
}
