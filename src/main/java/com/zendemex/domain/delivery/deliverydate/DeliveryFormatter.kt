/*
 * Turns delivery date and time strings into display text, handing parsing, timezone, locale and
 * country-specific hour formatting to the injected DateTimeUtils and choosing only the output
 * patterns itself. Most date methods pass a pattern to getDateByTimezoneAndLocaleAndFormat,
 * dateToString or reformatDate. The time-slot methods build on each other:
 * formatSpacedHourBasedOnCountry gets the country hour text, formatHourBasedOnCountry strips its
 * spaces, and formatTimeSlot joins two such hours with a hyphen and lowercases them. Null hour or
 * full-time results from DateTimeUtils become empty strings.
 */
package com.zendemex.domain.delivery.deliverydate

import com.zendemex.calendar.DateTimeUtils
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

class DeliveryFormatter(private val dateTimeUtils: DateTimeUtils) {

    fun formatDate(dateAsString: String): String =
        dateTimeUtils.getDateByTimezoneAndLocaleAndFormat(dateAsString, "EEEE, MMM d")

    fun formatDateShort(dateAsString: String): String =
        dateTimeUtils.getDateByTimezoneAndLocaleAndFormat(dateAsString, "EEE, MMM d")

    fun formatDateWithDayAndMonth(dateAsString: String): String =
        dateTimeUtils.getDateByTimezoneAndLocaleAndFormat(dateAsString, "dd MMM")

    fun formatZonedDateTimeDateAsShort(zonedDateTime: ZonedDateTime): String =
        dateTimeUtils.dateToString(zonedDateTime, "EEE, MMM d")

    /**
     * Input must match the ISO-style pattern with a numeric offset; the output keeps only year,
     * month and day as eight digits.
     */
    fun formatDateWithNoSpace(dateAsString: String): String =
        dateTimeUtils.reformatDate(dateAsString, "yyyy-MM-dd'T'HH:mm:ssZ", "yyyyMMdd")

    /**
     * Always 24-hour HH:mm regardless of country; formatTimeBasedOnCountry and
     * formatDateShortWithTime pass this result to getFullTime.
     */
    fun formatTime(dateAsString: String): String =
        dateTimeUtils.getDateTime(dateAsString).toLocalTime()
            .format(DateTimeFormatter.ofPattern("HH:mm"))

    /**
     * Strips spaces from the country text, so a spaced result such as 7:00 am becomes 7:00am.
     */
    fun formatHourBasedOnCountry(time: String): String {
        return formatSpacedHourBasedOnCountry(time).removeWhitespaces()
    }

    fun formatSpacedHourBasedOnCountry(time: String): String {
        return dateTimeUtils.getSpacedTimeStringBasedOnCountry(time).orEmpty()
    }

    fun formatTimeWindowWithNoSpaces(fromTime: String, toTime: String): String {
        return "$fromTime-$toTime"
    }

    fun formatDateWithWeekDayAndMonth(dateAsString: String): String =
        dateTimeUtils.reformatDate(
            dateAsString,
            "yyyy-MM-dd'T'HH:mm:ssZ",
            "EEE, dd MMM"
        )

    fun formatDateAsWeekDay(dateAsString: String): String =
        dateTimeUtils.reformatDate(
            dateAsString,
            "yyyy-MM-dd'T'HH:mm:ssZ",
            "EEEE"
        )

    /**
     * Formats the time slot based on the country format
     * Example format result "7:00am-9:00am"
     */
    fun formatTimeSlot(deliveryFrom: String, deliveryTo: String): String =
        formatTimeWindowWithNoSpaces(
            formatHourBasedOnCountry(deliveryFrom),
            formatHourBasedOnCountry(deliveryTo)
        )
            .lowercase()

    fun formatTimeBasedOnCountry(dateAsString: String): String =
        dateTimeUtils.getFullTime(formatTime(dateAsString)).orEmpty()

    /**
     * Like formatTimeBasedOnCountry, a null full time is replaced here with an empty string.
     */
    fun formatDateShortWithTime(dateAsString: String) =
        formatDateShort(dateAsString) +
            ", " +
            dateTimeUtils.getFullTime(
                formatTime(dateAsString)
            ).orEmpty()

    /**
     * Unlike formatTimeSlot, the two hours are joined by a spaced hyphen and their case is left as
     * returned.
     */
    fun formatDateShortWithTimeSlot(dateAsString: String, from: String, to: String): String =
        formatDateShort(dateAsString) +
            ", " +
            formatHourBasedOnCountry(from) + " - " + formatHourBasedOnCountry(to)

    /**
     * Removes only the plain space character, not tabs or non-breaking spaces.
     */
    private fun String.removeWhitespaces() = replace(" ", "")

    companion object
}
