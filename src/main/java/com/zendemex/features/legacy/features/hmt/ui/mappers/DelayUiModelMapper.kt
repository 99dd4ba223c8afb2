/*
 * Builds the delay dialog in one of two shapes. toModel picks the holiday-banner variant when a
 * holiday delivery date and both ends of the time window are present, and otherwise falls back to
 * a generic warning. Each path fills DelayDialogUiModel from localised templates whose placeholder
 * tokens are replaced with dates reformatted through DateTimeUtils. Only the holiday path sets the
 * image, so the warning keeps the model's default drawable.
 */
package com.zendemex.features.legacy.features.hmt.ui.mappers

import com.zendemex.calendar.DateTimeUtils
import com.zendemex.features.legacy.R
import com.zendemex.features.legacy.features.hmt.ui.model.DelayDialogUiModel
import com.zendemex.localisation.StringProvider

@Suppress("TooManyFunctions")
class DelayUiModelMapper(
    private val dateTimeUtils: DateTimeUtils,
    private val stringProvider: StringProvider,
) {

    fun toModel(
        holidayDelivery: String,
        deliveryDate: String,
        weekDay: String,
        holidayWeekDay: String,
        deliveryFrom: String?,
        deliveryTo: String?,
        isHolidayShiftSeasonalExperienceEnabled: Boolean
    ): DelayDialogUiModel {
        // All three conditions must hold. An empty holidayDelivery, or a null deliveryFrom or
        // deliveryTo, sends the call to the warning path, which ignores holidayDelivery,
        // holidayWeekDay and the window.
        return if (holidayDelivery.isNotEmpty() && deliveryFrom != null && deliveryTo != null) {
            toHolidayBannerModel(
                deliveryDate = deliveryDate,
                holidayDeliveryDate = holidayDelivery,
                weekDay = holidayWeekDay,
                deliveryFrom = deliveryFrom,
                deliveryTo = deliveryTo,
                isHolidayShiftSeasonalExperienceEnabled = isHolidayShiftSeasonalExperienceEnabled
            )
        } else {
            getWarningModel(deliveryDate, weekDay)
        }
    }

    private fun getWarningModel(deliveryDate: String, weekDay: String): DelayDialogUiModel {
        return DelayDialogUiModel(
            title = getTitle(deliveryDate),
            subTitle = stringProvider.getString("reschedule.delaydialog.description"),
            positiveButtonText = stringProvider.getString("reschedule.delaydialog.positiveButton"),
            closeButtonText = getCancelButtonText(weekDay)
        )
    }

    /**
     * The weekday is inserted verbatim into the [WEEKDAY] token without any reformatting.
     */
    private fun getCancelButtonText(weekDay: String) = stringProvider
        .getString("reschedule.delaydialog.cancelButton")
        .replace("[WEEKDAY]", weekDay)

    private fun getTitle(deliveryDate: String): String {
        // deliveryDate must be in the yyyy-MM-dd'T'HH:mm:ssZ shape and is shown as abbreviated
        // weekday, day and abbreviated month. getDescription uses the same pattern pair for both
        // of its dates.
        val deliveryDateText = dateTimeUtils.reformatDate(
            deliveryDate,
            "yyyy-MM-dd'T'HH:mm:ssZ",
            "EEE, dd MMM"
        )
        return stringProvider
            .getString("reschedule.delaydialog.title")
            .replace("[DELIVERY_DATE]", deliveryDateText)
    }

    private fun toHolidayBannerModel(
        deliveryDate: String,
        holidayDeliveryDate: String,
        weekDay: String,
        deliveryFrom: String,
        deliveryTo: String,
        isHolidayShiftSeasonalExperienceEnabled: Boolean
    ): DelayDialogUiModel {
        val description = getDescription(deliveryDate, holidayDeliveryDate, deliveryFrom, deliveryTo)
        return DelayDialogUiModel(
            imageResId = getImageResId(isHolidayShiftSeasonalExperienceEnabled),
            title = stringProvider.getString("reschedule.changedelivery.title"),
            subTitle = description,
            positiveButtonText = getPositiveButtonText(weekDay),
            closeButtonText = stringProvider.getString("reschedule.changedelivery.cancelButton")
        )
    }

    private fun getImageResId(isHolidayShiftSeasonalExperienceEnabled: Boolean): Int {
        return if (isHolidayShiftSeasonalExperienceEnabled) {
            R.drawable.ic_winter_box
        } else {
            R.drawable.ic_delay_delivery
        }
    }

    /**
     * The token is named [DELIVERY_DATE] but receives the weekday passed in, which on this path is
     * holidayWeekDay.
     */
    private fun getPositiveButtonText(weekDay: String) = stringProvider
        .getString("reschedule.changedelivery.positiveButton")
        .replace("[DELIVERY_DATE]", weekDay)

    private fun getDescription(
        deliveryDate: String,
        holidayDeliveryDate: String,
        deliveryFrom: String,
        deliveryTo: String
    ): String {
        val deliveryDateText = dateTimeUtils.reformatDate(
            deliveryDate,
            "yyyy-MM-dd'T'HH:mm:ssZ",
            "EEE, dd MMM"
        )

        val tillText = stringProvider.getString("reschedule.changedelivery.till")

        val holidayDateText = dateTimeUtils.reformatDate(
            holidayDeliveryDate,
            "yyyy-MM-dd'T'HH:mm:ssZ",
            "EEE, dd MMM"
        )

        // Both dates are wrapped in <b> tags, so the subtitle contains HTML bold markup. [TILL]
        // becomes a leading space, the raw from value, the localised till word and the raw to
        // value; for example, from 08:00 and to 12:00 give " 08:00 <till> 12:00".
        return stringProvider
            .getString("reschedule.changedelivery.description")
            .replace("[DELIVERY_DATE]", "<b>$deliveryDateText</b>")
            .replace("[NEW_DATE]", "<b>$holidayDateText</b>")
            .replace("[TILL]", " $deliveryFrom $tillText $deliveryTo")
    }
}
