/*
 * Turns the raw delivery date and cutoff date strings into display text through DateTimeUtils.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.actions.ordersummary.dialog.mapping

import com.zendemex.calendar.DateTimeUtils

internal class OrderSummaryDateFormatter(private val dateTimeUtils: DateTimeUtils) {

    /**
     * Expects input in the yyyy-MM-dd'T'HH:mm:ssZ pattern and returns an abbreviated weekday, an
     * abbreviated month and a two-digit day; the time and offset are dropped.
     */
    fun getFormattedDeliveryDate(deliveryDate: String) =
        dateTimeUtils.reformatDate(deliveryDate, "yyyy-MM-dd'T'HH:mm:ssZ", "EEE, MMM dd")

    /**
     * Follows the device 12 or 24 hour setting; hh gives hours 01 to 12 with an am/pm marker.
     */
    fun getFormattedCutOffDate(cutOffDate: String) =
        if (dateTimeUtils.is12HoursTime()) {
            dateTimeUtils.getDateByTimezoneAndLocaleAndFormat(cutOffDate, "MMM dd, hh:mm a")
        } else {
            dateTimeUtils.getDateByTimezoneAndLocaleAndFormat(cutOffDate, "MMM dd, HH:mm")
        }

    companion object
}
