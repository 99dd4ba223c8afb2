/*
 * Turns a delivery date string and optional start and end times into one display label. A date
 * without a "T" is first rewritten as a full timestamp in the zone that DateTimeUtils reports,
 * then shortened by DeliveryFormatter; when both times are given, the interval that DateTimeUtils
 * builds is appended in parentheses.
 */
package com.zendemex.features.food.seasonal.legacy

import com.zendemex.calendar.DateTimeUtils
import com.zendemex.domain.delivery.deliverydate.DeliveryFormatter
import java.text.SimpleDateFormat
import java.util.TimeZone
import javax.inject.Inject

class SeasonalDeliveryDateTimeFormatter @Inject constructor(
    private val dateTimeUtils: DateTimeUtils,
    private val deliveryFormatter: DeliveryFormatter
) {

    fun formatDate(deliveryDate: String, deliveryTimeFrom: String, deliveryTimeTo: String): String {
        val formattedDeliveryDate = getFormattedDeliveryDate(deliveryDate)
        // Both bounds must be non-empty; if either one is empty, the interval is dropped and only
        // the date is returned.
        return if (deliveryTimeFrom.isNotEmpty() && deliveryTimeTo.isNotEmpty()) {
            appendTimeIntervalToDate(formattedDeliveryDate, deliveryTimeFrom, deliveryTimeTo)
        } else {
            formattedDeliveryDate
        }
    }

    private fun getFormattedDeliveryDate(deliveryDate: String): String {
        return deliveryFormatter.formatDateShort(addTimeZoneIfMissing(deliveryDate))
    }

    private fun addTimeZoneIfMissing(deliveryDate: String): String {
        // A plain "yyyy-MM-dd" value is read as midnight in the configured zone and written back
        // with its time and numeric offset, e.g. "...T00:00:00+0100" for a +01:00 zone. Any value
        // containing "T" passes through unchanged. If the date cannot be parsed, parse throws
        // ParseException.
        return if (!deliveryDate.contains("T")) {
            SimpleDateFormat("yyyy-MM-dd").apply {
                timeZone = TimeZone.getTimeZone(dateTimeUtils.getTimeZone().id)
            }.parse(deliveryDate)!!.run {
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ").apply {
                    timeZone = TimeZone.getTimeZone(dateTimeUtils.getTimeZone().id)
                }.format(this)
            }
        } else {
            deliveryDate
        }
    }

    private fun appendTimeIntervalToDate(formattedDeliveryDate: String, hourFrom: String, hourTo: String): String {
        val timeInterval = dateTimeUtils.getTimeIntervalBasedOnConfig(hourFrom, hourTo)
        // The result has the shape "<short date> (<interval>)".
        return "$formattedDeliveryDate ($timeInterval)"
    }
}
