/*
 * Builds the AvailableSlotsUiModel for the slot dialog. toModel uses a flag to pick the holiday
 * banner variant or the reschedule variant. Both variants take the date-time model from
 * ChangeDeliveryDateTimeMapper, then clear the subtitle, set dateText to a "date | time range"
 * string and set the cancel button text. The variants differ in their title key, and only the
 * holiday banner variant replaces the positive button text.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.reschedule.availableslots

import com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog.changedeliveryday.ChangeDeliveryDateTimeMapper
import com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog.changedeliveryday.ManageWeekTimeFormatter
import com.zendemex.calendar.DateTimeUtils
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.delivery.model.DeliveryOneOffChangeDayOption
import com.zendemex.i18n.StringProvider

import java.util.Locale

class AvailableSlotsUiModelMapper(
    private val dateTimeUtils: DateTimeUtils,
    private val stringProvider: StringProvider,
    private val changeDeliveryDateTimeMapper: ChangeDeliveryDateTimeMapper,
    configurationRepository: ConfigurationRepository
) {
    /**
     * The country is read once when the mapper is created and is used only for time formatting.
     */
    private val country = configurationRepository.country

    /**
     * selectedHandle becomes the initial start time given to ChangeDeliveryDateTimeMapper.
     * deliveryDate, deliveryFrom and deliveryTo only produce the dateText string.
     */
    fun toModel(
        isRescheduleHolidayBanner: Boolean,
        deliveryDate: String,
        deliveryFrom: String,
        deliveryTo: String,
        selectedHandle: String,
        oneOffChangeDays: List<DeliveryOneOffChangeDayOption>
    ): AvailableSlotsUiModel {
        return if (isRescheduleHolidayBanner)
            toHolidayBannerModel(
                deliveryDate,
                deliveryFrom,
                deliveryTo,
                selectedHandle,
                oneOffChangeDays
            )
        else
            toRescheduleModel(deliveryDate, deliveryFrom, deliveryTo, selectedHandle, oneOffChangeDays)
    }

    private fun toHolidayBannerModel(
        newDate: String,
        newDeliveryStartTime: String,
        newDeliveryEndTime: String,
        initialStartTime: String,
        deliveryOneOffChangeDayOptions: List<DeliveryOneOffChangeDayOption>
    ): AvailableSlotsUiModel.HolidayBannerSlotsUiModel {
        val title = stringProvider.getString("reschedule.availableslotsdialog.title")

        val newDeliveryDateAndTimeString = getFormattedDateSlot(newDate, newDeliveryStartTime, newDeliveryEndTime)
        // copy keeps every other field from the mapper's output. The subtitle is set to an empty
        // string, whatever the mapper produced.
        val changeDeliveryDateTimeUiModel = changeDeliveryDateTimeMapper
            .apply(initialStartTime, deliveryOneOffChangeDayOptions)
            .copy(
                subtitle = "",
                dateText = newDeliveryDateAndTimeString,
                cancelButtonText = stringProvider.getString("reschedule.availableslotsdialog.cancelButton"),
                positiveButtonText = stringProvider.getString("reschedule.availableslotsdialog.positiveButton")
            )

        return AvailableSlotsUiModel.HolidayBannerSlotsUiModel(title, changeDeliveryDateTimeUiModel)
    }

    /**
     * Reformats the date from INPUT_DATE_TIME_FORMAT to OUTPUT_DATE_FORMAT and joins it to the
     * time range with " | ", which gives the shape "date | start-end".
     */
    private fun getFormattedDateSlot(newDate: String, newDeliveryStartTime: String, newDeliveryEndTime: String): String =
        "${dateTimeUtils.reformatDate(newDate, INPUT_DATE_TIME_FORMAT, OUTPUT_DATE_FORMAT)} | ${getText(
            newDeliveryStartTime,
            newDeliveryEndTime
        )
        }"

    /**
     * Repeats the logic of RescheduleDeliveryTrackingDataMapper.toTimeIntervalString, so changing
     * one does not change the other. The displayed range and the tracked range stay equal only
     * while both formatters match.
     */
    private fun getText(
        newDeliveryStartTime: String,
        newDeliveryEndTime: String
    ): String = "${ManageWeekTimeFormatter.formatTime(
        newDeliveryStartTime,
        country,
        dateTimeUtils
    )
    }-${ManageWeekTimeFormatter.formatTime(
        newDeliveryEndTime,
        country,
        dateTimeUtils
    )
    }".lowercase(Locale.ROOT)

    private fun toRescheduleModel(
        newDate: String,
        newDeliveryStartTime: String,
        newDeliveryEndTime: String,
        initialStartTime: String,
        deliveryOneOffChangeDayOptions: List<DeliveryOneOffChangeDayOption>
    ): AvailableSlotsUiModel.RescheduleSlotsUiModel {
        val newDeliveryDateAndTimeString = getFormattedDateSlot(newDate, newDeliveryStartTime, newDeliveryEndTime)
        // The positive button text is not replaced here, so the reschedule variant keeps whatever
        // text ChangeDeliveryDateTimeMapper supplied.
        val changeDeliveryDateTimeUiModel = changeDeliveryDateTimeMapper
            .apply(initialStartTime, deliveryOneOffChangeDayOptions)
            .copy(
                subtitle = "",
                dateText = newDeliveryDateAndTimeString,
                cancelButtonText = stringProvider.getString("reschedule.availableslotsdialog.cancelButton")
            )

        // The title comes from the "hmt" key rather than the key the holiday banner variant uses.
        return AvailableSlotsUiModel.RescheduleSlotsUiModel(
            stringProvider.getString("reschedule.availableslotsdialog.hmt.title"),
            changeDeliveryDateTimeUiModel
        )
    }

    companion object {
        /**
         * The input date must include seconds and a numeric zone offset to match this pattern.
         */
        private const val INPUT_DATE_TIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZ"
        /**
         * The output has an abbreviated weekday, a two-digit day and an abbreviated month, with no
         * year and no time.
         */
        private const val OUTPUT_DATE_FORMAT = "EEE, dd MMM"
    }
}
