/*
 * Turns a delivery date, a weekday and optional holiday data into the texts of the delay dialog.
 * toModel picks one of two shapes. The holiday variant names both the current and the new dates
 * and the time window. The plain warning variant puts the delivery date in the title and the
 * weekday on the cancel button. All dates are parsed with the same yyyy-MM-dd'T'HH:mm:ssZ pattern
 * and shown as weekday, day and month.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.reschedule.delay

import com.zendemex.calendar.DateTimeUtils
import com.zendemex.i18n.StringProvider
import javax.inject.Inject

class DelayUiModelMapper @Inject constructor(
    private val dateTimeUtils: DateTimeUtils,
    private val stringProvider: StringProvider,
) {
    fun toModel(holidayDelivery: String, deliveryDate: String, weekDay: String, deliveryOptionFrom: String?, deliveryOptionTo: String?): DelayDialogUiModel {
        // The holiday variant needs all three: a non-empty holidayDelivery and both times. For
        // example, an empty holidayDelivery or a null deliveryOptionTo falls back to the warning
        // model.
        return if (holidayDelivery.isNotEmpty() && deliveryOptionFrom != null && deliveryOptionTo != null) {
            // holidayDelivery is passed second, so it arrives in toHolidayBannerModel as newDate.
            toHolidayBannerModel(
                deliveryDate,
                holidayDelivery,
                weekDay,
                deliveryOptionFrom,
                deliveryOptionTo
            )
        } else {
            getWarningModel(
                deliveryDate,
                weekDay
            )
        }
    }

    private fun getWarningModel(deliveryDate: String, weekDay: String) =
        DelayDialogUiModel(
            title = getTitle(deliveryDate),
            subTitle = stringProvider.getString("reschedule.delaydialog.description"),
            positiveButtonText = stringProvider.getString("reschedule.delaydialog.positiveButton"),
            closeButtonText = getCancelButtonText(weekDay)
        )

    /**
     * The weekday is inserted verbatim into the [WEEKDAY] placeholder of the cancel label.
     */
    private fun getCancelButtonText(weekDay: String) =
        stringProvider.getString("reschedule.delaydialog.cancelButton")
            .replace("[WEEKDAY]", weekDay)

    private fun getTitle(deliveryDate: String): String {
        val date =
            dateTimeUtils.reformatDate(deliveryDate, "yyyy-MM-dd'T'HH:mm:ssZ", "EEE, dd MMM")
        return stringProvider
            .getString("reschedule.delaydialog.title")
            .replace("[DELIVERY_DATE]", date)
    }

    private fun toHolidayBannerModel(deliveryDate: String, newDate: String, weekDay: String, deliveryOptionFrom: String, deliveryOptionTo: String) =
        DelayDialogUiModel(
            title = stringProvider.getString("reschedule.changedelivery.title"),
            subTitle = getDescription(deliveryDate, newDate, deliveryOptionFrom, deliveryOptionTo),
            positiveButtonText = getPositiveButtonText(weekDay),
            closeButtonText = stringProvider.getString("reschedule.changedelivery.cancelButton")
        )

    private fun getPositiveButtonText(weekDay: String) =
        stringProvider.getString("reschedule.changedelivery.positiveButton")
            .replace("[DELIVERY_DATE]", weekDay)

    /**
     * newDate is reformatted the same way as deliveryDate. The two times are inserted unformatted,
     * prefixed by a space and separated by the localized till word.
     */
    private fun getDescription(deliveryDate: String, newDate: String, deliveryOptionFrom: String, deliveryOptionTo: String): String {
        val weekDelivery =
            dateTimeUtils.reformatDate(deliveryDate, "yyyy-MM-dd'T'HH:mm:ssZ", "EEE, dd MMM")
        val till = stringProvider.getString("reschedule.changedelivery.till")
        val newDelivery =
            dateTimeUtils.reformatDate(newDate, "yyyy-MM-dd'T'HH:mm:ssZ", "EEE, dd MMM")
        // The result is rendered as HTML, so both dates are wrapped in bold tags
        return stringProvider
            .getString("reschedule.changedelivery.description")
            .replace("[DELIVERY_DATE]", "<b>$weekDelivery</b>")
            .replace("[NEW_DATE]", "<b>$newDelivery</b>")
            .replace("[TILL]", " $deliveryOptionFrom $till $deliveryOptionTo")
    }
}
