/*
 * Wraps DateTimeUtils with fixed patterns so delivery screens show dates in a few set shapes, and
 * shows times on a 24-hour clock.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.state

import com.zendemex.calendar.DateTimeUtils
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

class DeliveryFormatter(
    private val dateTimeUtils: DateTimeUtils
) {

    fun formatDate(dateAsString: String): String =
        dateTimeUtils.getDateByTimezoneAndLocaleAndFormat(
            dateAsString,
            "EEEE, MMM d"
        )

    /**
     * Differs from formatDate only by the abbreviated weekday: EEE rather than EEEE.
     */
    fun formatDateShort(dateAsString: String): String =
        dateTimeUtils.getDateByTimezoneAndLocaleAndFormat(
            dateAsString,
            "EEE, MMM d"
        )

    fun formatZonedDateTimeDateAsShort(zonedDateTime: ZonedDateTime): String =
        dateTimeUtils.dateToString(
            zonedDateTime,
            "EEE, MMM d"
        )

    /**
     * Input must match yyyy-MM-dd'T'HH:mm:ssZ, with an offset and no fraction; the output is year,
     * month and day run together with no separators.
     */
    fun formatDateWithNoSpace(dateAsString: String): String =
        dateTimeUtils.reformatDate(
            dateAsString,
            "yyyy-MM-dd'T'HH:mm:ssZ",
            "yyyyMMdd"
        )

    /**
     * Parses the full date-time, then drops the date and zone and keeps only hours and minutes.
     */
    fun formatTime(time: String): String = dateTimeUtils.getDateTime(time).toLocalTime()
        .format(DateTimeFormatter.ofPattern("HH:mm"))
}
