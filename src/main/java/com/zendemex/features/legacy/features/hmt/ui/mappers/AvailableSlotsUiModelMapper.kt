/*
 * Builds the view state for the available-slots dialog. toModel fetches a localised title and
 * formats the delivery date and time window into one subtitle. It then layers that subtitle and
 * dialog-specific button labels onto the model that ChangeDeliveryDateTimeMapper produces from the
 * selected handle and day options. The result is always the HolidayBannerSlotsUiModel variant.
 */
package com.zendemex.features.legacy.features.hmt.ui.mappers

import com.zendemex.domain.delivery.deliverydate.DeliveryFormatter
import com.zendemex.domain.delivery.model.DeliveryOneOffChangeDayOption
import com.zendemex.features.legacy.features.hmt.ui.model.AvailableSlotsUiModel
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.mapper.ChangeDeliveryDateTimeMapper
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.models.ChangeDeliveryDateTimeUiModel
import com.zendemex.localisation.StringProvider

class AvailableSlotsUiModelMapper(
    private val stringProvider: StringProvider,
    private val changeDeliveryDateTimeMapper: ChangeDeliveryDateTimeMapper,
    private val deliveryFormatter: DeliveryFormatter,
) {

    /**
     * selectedHandle and oneOffChangeDays go only to the shared mapper, while the three delivery
     * strings only feed the subtitle.
     */
    fun toModel(
        deliveryDate: String,
        deliveryFrom: String,
        deliveryTo: String,
        selectedHandle: String,
        oneOffChangeDays: List<DeliveryOneOffChangeDayOption>,
    ): AvailableSlotsUiModel {
        val title: String = stringProvider.getString("reschedule.availableslotsdialog.title")
        val dateSlot: String = getFormattedDateSlot(deliveryDate, deliveryFrom, deliveryTo)
        // The shared mapper builds the base model, then copy overrides the date slot and both
        // button texts with strings specific to this dialog.
        val changeDeliveryModel: ChangeDeliveryDateTimeUiModel = changeDeliveryDateTimeMapper.apply(selectedHandle, oneOffChangeDays)
            .copy(
                subTitleDate = dateSlot,
                cancelButtonText = stringProvider.getString("reschedule.availableslotsdialog.cancelButton"),
                nextButtonText = stringProvider.getString("reschedule.availableslotsdialog.positiveButton")
            )

        return AvailableSlotsUiModel.HolidayBannerSlotsUiModel(
            title = title,
            changeDeliveryDateTimeUiModel = changeDeliveryModel
        )
    }

    private fun getFormattedDateSlot(deliveryDate: String, deliveryFrom: String, deliveryTo: String): String {
        val formattedDate = deliveryFormatter.formatDateWithWeekDayAndMonth(deliveryDate)
        val formattedTime = deliveryFormatter.formatTimeSlot(deliveryFrom, deliveryTo)
        // Joins the two DeliveryFormatter outputs with a spaced pipe, so the subtitle reads
        // "<formatted date> | <formatted window>".
        return "$formattedDate | $formattedTime"
    }
}
