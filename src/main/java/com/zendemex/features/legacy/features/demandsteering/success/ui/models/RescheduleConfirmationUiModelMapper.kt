/*
 * Builds the reschedule confirmation model, with its check icon, title, description and button
 * text, from a chosen delivery date. apply picks one of three builders from two flags. Each
 * builder formats the date and time slot its own way, fetches a localised title template and swaps
 * its [DELIVERY_DATE] token for that text, then reads the description and button strings.
 * Permanent switches build the hour range locally through dateTimeUtils, while the one-week
 * reschedule leaves the whole date and slot to deliveryFormatter.
 */
package com.zendemex.features.legacy.features.demandsteering.success.ui.models

import com.zendemex.calendar.DateTimeUtils
import com.zendemex.domain.delivery.deliverydate.DeliveryFormatter
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.features.legacy.R
import com.zendemex.features.legacy.features.hmt.ui.model.RescheduleConfirmationUiModel
import com.zendemex.localisation.StringProvider

class RescheduleConfirmationUiModelMapper(
    private val stringProvider: StringProvider,
    private val dateTimeUtils: DateTimeUtils,
    private val deliveryFormatter: DeliveryFormatter,
) {
    /**
     * isForAllDeliveries only matters when isPermanentSwitch is true; for example, false with true
     * still yields the one-week reschedule model.
     */
    fun apply(
        isPermanentSwitch: Boolean,
        isForAllDeliveries: Boolean,
        deliveryDate: DeliveryDate,
    ): RescheduleConfirmationUiModel =
        when {
            isPermanentSwitch ->
                when {
                    isForAllDeliveries -> getPermanentSwitchModelForAllWeeks(deliveryDate)
                    else -> getPermanentSwitchModelForOneWeek(deliveryDate)
                }
            else -> getConfirmationForOneWeek(deliveryDate)
        }

    /**
     * The date part is only the weekday from the EEE pattern, followed by ", " and the hour range.
     */
    private fun getPermanentSwitchModelForAllWeeks(deliveryDate: DeliveryDate): RescheduleConfirmationUiModel {
        val deliveryOption = deliveryDate.deliveryOption
        val formattedDate =
            getFormattedPermanentSwitchForAllWeeksDate(
                date = deliveryDate.defaultDeliveryDate,
                deliveryFrom = deliveryOption.deliveryFrom,
                deliveryTo = deliveryOption.deliveryTo,
            )
        // replace swaps every occurrence of [DELIVERY_DATE]; if the template has none, the title
        // comes back unchanged.
        val title =
            stringProvider
                .getString("permanentSwitch.confirmation.allweeks.title").replace(
                    oldValue = "[DELIVERY_DATE]",
                    newValue = formattedDate,
                )
        return RescheduleConfirmationUiModel(
            iconRes = R.drawable.ic_green_check_in_circle,
            title = title,
            description = stringProvider.getString("permanentSwitch.confirmation.description"),
            positiveButtonText = stringProvider.getString("permanentSwitch.confirmation.positiveButton"),
        )
    }

    /**
     * Shares the button string key with the all-weeks variant but has its own title and
     * description keys, and shows deliveryFormatter's short date instead of a weekday.
     */
    private fun getPermanentSwitchModelForOneWeek(deliveryDate: DeliveryDate): RescheduleConfirmationUiModel {
        val deliveryOption = deliveryDate.deliveryOption
        val formattedDate =
            getPermanentSwitchFormattedDateSlot(
                date = deliveryDate.defaultDeliveryDate,
                deliveryFrom = deliveryOption.deliveryFrom,
                deliveryTo = deliveryOption.deliveryTo,
            )
        val title =
            stringProvider
                .getString("permanentSwitch.confirmation.oneweek.title")
                .replace("[DELIVERY_DATE]", formattedDate)
        return RescheduleConfirmationUiModel(
            iconRes = R.drawable.ic_green_check_in_circle,
            title = title,
            description = stringProvider.getString("permanentSwitch.confirmation.oneweek.description"),
            positiveButtonText = stringProvider.getString("permanentSwitch.confirmation.positiveButton"),
        )
    }

    /**
     * Unlike the permanent-switch builders, date and slot come from one deliveryFormatter call,
     * and all three strings use reschedule keys.
     */
    private fun getConfirmationForOneWeek(deliveryDate: DeliveryDate): RescheduleConfirmationUiModel {
        val deliveryOption = deliveryDate.deliveryOption
        val formattedDate =
            deliveryFormatter.formatDateShortWithTimeSlot(
                dateAsString = deliveryDate.defaultDeliveryDate,
                from = deliveryOption.deliveryFrom,
                to = deliveryOption.deliveryTo,
            )
        val title =
            stringProvider.getString("reschedule.confirmation.title").replace(
                oldValue = "[DELIVERY_DATE]",
                newValue = formattedDate,
            )
        return RescheduleConfirmationUiModel(
            iconRes = R.drawable.ic_green_check_in_circle,
            title = title,
            description = stringProvider.getString("reschedule.confirmation.description"),
            positiveButtonText = stringProvider.getString("reschedule.confirmation.positiveButton"),
        )
    }

    /**
     * Joins deliveryFormatter's short date and the locally built hour range with a comma and a
     * space.
     */
    private fun getPermanentSwitchFormattedDateSlot(
        date: String,
        deliveryFrom: String,
        deliveryTo: String,
    ): String {
        val formattedDate = deliveryFormatter.formatDateShort(date)
        val timeSlots = getFormattedPermanentSwitchTimeSlotsString(deliveryFrom, deliveryTo)
        return "$formattedDate, $timeSlots"
    }

    private fun getFormattedPermanentSwitchForAllWeeksDate(
        date: String,
        deliveryFrom: String,
        deliveryTo: String,
    ): String {
        val formattedDate = getFormattedDate(date, "EEE")
        val formattedDateSlots = getFormattedPermanentSwitchTimeSlotsString(deliveryFrom, deliveryTo)
        return "$formattedDate, $formattedDateSlots"
    }

    /**
     * The input date must match yyyy-MM-dd'T'HH:mm:ssZ, a date and time with a numeric zone
     * offset; outputFormat decides which parts are kept.
     */
    private fun getFormattedDate(
        date: String,
        outputFormat: String,
    ): String = dateTimeUtils.reformatDate(date, "yyyy-MM-dd'T'HH:mm:ssZ", outputFormat)

    // Formats the slot as a 12-hour range: start hour, "-", end hour with AM/PM marker
    private fun getFormattedPermanentSwitchTimeSlotsString(
        deliveryFrom: String,
        deliveryTo: String,
    ): String {
        // Only the end hour asks for the AM/PM marker ("h a"), so one marker covers the whole
        // range.
        val slotFrom = dateTimeUtils.getTimeStringIn12Hours(deliveryFrom, "h")
        val slotTo = dateTimeUtils.getTimeStringIn12Hours(deliveryTo, "h a")
        // orEmpty turns a null result into an empty side, so if both conversions return null the
        // slot text is just "-".
        return "${slotFrom.orEmpty()}-${slotTo.orEmpty()}"
    }

    companion object
}
