/*
 * Formats the order's delivery and cut-off date strings for display, each through DateTimeUtils
 * with a fixed pattern.
 */
package com.zendemex.features.legacy.features.ordersummary.ui.mapper

import com.zendemex.calendar.DateTimeUtils

class OrderSummaryDateFormatter(private val dateTimeUtils: DateTimeUtils) {

    /**
     * The input is read with a pattern whose T is literal and whose Z is a numeric zone offset,
     * and the output shows abbreviated weekday, month and two-digit day.
     */
    fun getFormattedDeliveryDate(deliveryDate: String): String = dateTimeUtils.reformatDate(
        date = deliveryDate,
        fromFormatter = "yyyy-MM-dd'T'HH:mm:ssZ",
        toFormatter = "EEE, MMM dd"
    )

    /**
     * hh gives hours 1 to 12, so 12-hour clocks show 12:30 PM.
     */
    fun getFormattedCutOffDate(cutOffDate: String): String = if (dateTimeUtils.is12HoursTime()) {
        dateTimeUtils.getDateByTimezoneAndLocaleAndFormat(cutOffDate, "MMM dd, hh:mm a")
    } else {
        // 24-hour clocks get HH, with hours 00 to 23 and no AM/PM marker.
        dateTimeUtils.getDateByTimezoneAndLocaleAndFormat(cutOffDate, "MMM dd, HH:mm")
    }

    companion object
}
