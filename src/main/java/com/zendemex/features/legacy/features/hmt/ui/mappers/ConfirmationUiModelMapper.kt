/*
 * Produces the confirmation shown after a holiday-banner reschedule. The title template has its
 * [DELIVERY_DATE] token replaced by the formatted date and time slot. The description and button
 * text are plain localised strings, and the icon is always the green check drawable.
 */
package com.zendemex.features.legacy.features.hmt.ui.mappers

import com.zendemex.domain.delivery.deliverydate.DeliveryFormatter
import com.zendemex.features.legacy.R
import com.zendemex.features.legacy.features.hmt.ui.model.RescheduleConfirmationUiModel
import com.zendemex.localisation.StringProvider

class ConfirmationUiModelMapper(
    private val stringProvider: StringProvider,
    private val deliveryFormatter: DeliveryFormatter,
) {

    fun toHolidayBannerRescheduleModel(
        deliveryDate: String,
        deliveryOptionFrom: String,
        deliveryOptionTo: String,
    ): RescheduleConfirmationUiModel {
        val deliveryDateSlot: String = getFormattedDateSlot(deliveryDate, deliveryOptionFrom, deliveryOptionTo)
        return RescheduleConfirmationUiModel(
            iconRes = R.drawable.ic_green_check_in_circle,
            title = stringProvider
                .getString("reschedule.confirmation.hmt.title")
                .replace("[DELIVERY_DATE]", deliveryDateSlot),
            description = stringProvider.getString("reschedule.confirmation.hmt.description"),
            positiveButtonText = stringProvider.getString("reschedule.confirmation.positiveButton")
        )
    }

    private fun getFormattedDateSlot(deliveryDate: String, deliveryFrom: String, deliveryTo: String): String {
        val formattedDate = deliveryFormatter.formatDateWithWeekDayAndMonth(deliveryDate)
        val formattedTime = deliveryFormatter.formatTimeSlot(deliveryFrom, deliveryTo)
        // Formats the slot the same way as AvailableSlotsUiModelMapper, as "<formatted date> |
        // <formatted window>", so the confirmation title matches that dialog's subtitle style.
        return "$formattedDate | $formattedTime"
    }
}
