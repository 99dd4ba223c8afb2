package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.ordersummary.mapping

import com.zendemex.androidapp.util.DateTimeUtils

/**
 * Turns the raw delivery and cut-off date strings from the order summary into display text.
 */
class OrderSummaryDateFormatter(
    private val dateTimeUtils: DateTimeUtils
) {
    fun getFormattedDeliveryDate(deliveryDate: String): String {
        return dateTimeUtils.reformatDate(deliveryDate, "yyyy-MM-dd'T'HH:mm:ssZ", "EEE, MMM dd")
    }

    /**
     * Picks 12- or 24-hour output from the device setting; "hh" gives hours 1-12, so 12:30 PM
     * shows as "12:30 PM".
     */
    fun getFormattedCutOffDate(cutOffDate: String): String =
        if (dateTimeUtils.is12HoursTime()) {
            dateTimeUtils.getDateByTimezoneAndLocaleAndFormat(cutOffDate, "MMM dd, hh:mm a")
        } else {
            dateTimeUtils.getDateByTimezoneAndLocaleAndFormat(cutOffDate, "MMM dd, HH:mm")
        }
}
