/*
 * Turns a delivery date, with an optional time window, into one short display string. formatDate
 * first makes sure the date carries a time and zone, then passes it to DeliveryFormatter's short
 * form, and finally adds the interval in parentheses. Date-only input is read and written back in
 * the zone that DateTimeUtils reports.
 */
package com.zendemex.androidapp.ui.flows.seasonal

import com.zendemex.androidapp.ui.flows.deliveryheader.state.DeliveryFormatter
import com.zendemex.calendar.DateTimeUtils
import java.text.SimpleDateFormat
import java.util.TimeZone

class SeasonalDeliveryDateTimeFormatter(
    private val dateTimeUtils: DateTimeUtils,
    private val deliveryFormatter: DeliveryFormatter
) {

    fun formatDate(deliveryDate: String, deliveryTimeFrom: String, deliveryTimeTo: String) =
        getFormattedDeliveryDate(deliveryDate).run {
            // The interval is added only when both ends are non-empty. For example, date D with
            // from A and to B gives "D (interval)", while an empty `to` returns just D.
            if (deliveryTimeFrom.isNotEmpty() && deliveryTimeTo.isNotEmpty()) {
                appendTimeIntervalToDate(this, deliveryTimeFrom, deliveryTimeTo)
            } else {
                this
            }
        }

    private fun getFormattedDeliveryDate(deliveryDate: String) =
        deliveryFormatter.formatDateShort(addTimeZoneIfMissing(deliveryDate))

    private fun addTimeZoneIfMissing(deliveryDate: String) =
        when {
            // A value containing "T" is taken to already hold a time part and is returned
            // unchanged.
            deliveryDate.contains("T") -> deliveryDate
            else -> {
                val inputDateFormatter = SimpleDateFormat("yyyy-MM-dd")
                // Both formatters use the same zone, so a date-only value becomes that day at
                // 00:00:00 followed by the zone's numeric offset, such as +0100.
                inputDateFormatter.timeZone = TimeZone.getTimeZone(dateTimeUtils.getTimeZone().id)
                val outputDateFormatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
                outputDateFormatter.timeZone = TimeZone.getTimeZone(dateTimeUtils.getTimeZone().id)

                val date = inputDateFormatter.parse(deliveryDate)
                outputDateFormatter.format(date!!)
            }
        }

    private fun appendTimeIntervalToDate(date: String, from: String, to: String) =
        "$date (${dateTimeUtils.getTimeIntervalBasedOnConfig(from, to)})"
}
