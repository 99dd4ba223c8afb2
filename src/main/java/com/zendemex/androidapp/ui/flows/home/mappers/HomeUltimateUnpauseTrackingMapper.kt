/*
 * Builds pipe-separated strings from a week id and delivery dates. Delivery-date strings are
 * parsed with API_DATE_TIME_FORMAT and a new ZonedDateTime is formatted directly, but both go
 * through the same DATE_FORMAT and DATE_DAY_FORMAT patterns, so old and new dates come out in
 * matching shapes.
 */
package com.zendemex.androidapp.ui.flows.home.mappers

import com.zendemex.calendar.DateTimeUtils
import org.threeten.bp.ZonedDateTime

internal class HomeUltimateUnpauseTrackingMapper(
    private val dateTimeUtils: DateTimeUtils
) {

    fun getStringWeekIdDeliveryDateAndDeliveryDay(weekId: String, deliveryDate: String): String =
        "$weekId|".plus(getFormattedDate(deliveryDate)).plus("|").plus(getFormattedDay(deliveryDate))

    /**
     * The result is "<weekId>|<old yyyyMMdd>|<old weekday>|<position>|<new yyyyMMdd>|<new
     * weekday>". Its first three fields are the same text
     * getStringWeekIdDeliveryDateAndDeliveryDay returns for the same inputs.
     */
    fun getLongLabel(position: Int, weekId: String, deliveryDate: String, newDeliveryDate: ZonedDateTime): String =
        "$weekId|".plus(getFormattedDate(deliveryDate)).plus("|").plus(getFormattedDay(deliveryDate)).plus("|")
            .plus("$position|").plus(getFormattedDate(newDeliveryDate)).plus("|").plus(getFormattedDay(newDeliveryDate))

    private fun getFormattedDate(date: String): String =
        dateTimeUtils.reformatDate(date, API_DATE_TIME_FORMAT, DATE_FORMAT)

    private fun getFormattedDate(time: ZonedDateTime): String =
        dateTimeUtils.dateToString(time, DATE_FORMAT)

    private fun getFormattedDay(date: String): String =
        dateTimeUtils.reformatDate(date, API_DATE_TIME_FORMAT, DATE_DAY_FORMAT)

    private fun getFormattedDay(time: ZonedDateTime): String =
        dateTimeUtils.dateToString(time, DATE_DAY_FORMAT)

    private companion object {
        // Every deliveryDate string is parsed with this pattern, so it must carry seconds and a
        // numeric zone offset.
        const val API_DATE_TIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZ"
        const val DATE_FORMAT = "yyyyMMdd"
        // Gives the full weekday name rather than a number.
        const val DATE_DAY_FORMAT = "EEEE"
    }
}
