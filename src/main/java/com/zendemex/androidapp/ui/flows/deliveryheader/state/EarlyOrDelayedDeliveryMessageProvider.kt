/*
 * Chooses the subtitle for an early or delayed delivery. A delivery dated today gets a fixed
 * string without a date, while any other date gets a string that takes the short formatted date as
 * its argument. In both cases, withTracking selects the tracking variant of the string.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.state

import com.zendemex.calendar.DateTimeUtils
import com.zendemex.i18n.StringProvider
import org.threeten.bp.LocalDate

class EarlyOrDelayedDeliveryMessageProvider(
    private val stringProvider: StringProvider,
    private val dateTimeUtils: DateTimeUtils,
    private val deliveryFormatter: DeliveryFormatter
) {

    fun get(deliveryDateAsString: String, withTracking: Boolean): String =
        if (isDateToday(deliveryDateAsString)) getTodayDeliveryMessage(withTracking)
        else getSomedayDeliveryMessage(deliveryDateAsString, withTracking)

    private fun getTodayDeliveryMessage(withTracking: Boolean) = if (withTracking) {
        stringProvider.getString("deliveryStatus.earlyOrDelayed.subtitle.today.withTracking")
    } else {
        stringProvider.getString("deliveryStatus.earlyOrDelayed.subtitle.today")
    }

    private fun getSomedayDeliveryMessage(deliveryDateAsString: String, withTracking: Boolean): String {
        val date = getFormattedDate(deliveryDateAsString)
        return if (withTracking) {
            stringProvider.getString("deliveryStatus.earlyOrDelayed.subtitle.withTracking", date)
        } else {
            stringProvider.getString("deliveryStatus.earlyOrDelayed.subtitle", date)
        }
    }

    /**
     * Only the date part is compared, against LocalDate.now() in the default zone, so a delivery
     * earlier today still counts as today, while a past date gets the dated message.
     */
    private fun isDateToday(deliveryDateAsString: String) =
        dateTimeUtils.getDateTime(deliveryDateAsString).toLocalDate().isEqual(LocalDate.now())

    private fun getFormattedDate(deliveryDateAsString: String) = deliveryFormatter.formatDateShort(deliveryDateAsString)
}
