/*
 * Returns the current date or date-time, with each overload forwarding to threetenbp's now using
 * the given zone or clock or the system default. When dateFromUITest is non-empty, every overload
 * ignores its argument and returns that fixed date, and the zoned variants return its midnight in
 * Europe/Berlin.
 */
package com.zendemex.androidapp.platform

import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime

object Clock {
    /**
     * Empty means real time. Any other value must be an ISO local date (year-month-day), or each
     * call throws DateTimeParseException; nothing in this object assigns it.
     */
    private var dateFromUITest = ""

    /**
     * The date is parsed again on every call, not cached.
     */
    private fun getLocalDateUITest(): LocalDate = LocalDate.parse(dateFromUITest)

    /**
     * Always midnight in Europe/Berlin, at the zone's actual offset for that date: +02:00 in
     * summer, +01:00 in winter.
     */
    private fun getZonedDateTimeUITest(): ZonedDateTime =
        getLocalDateUITest().atStartOfDay(ZoneId.of("Europe/Berlin"))

    fun nowAsLocalDate(zoneId: ZoneId): LocalDate {
        return if (dateFromUITest.isNotEmpty()) {
            getLocalDateUITest()
        } else {
            LocalDate.now(zoneId)
        }
    }

    fun nowAsLocalDate(clock: org.threeten.bp.Clock): LocalDate {
        return if (dateFromUITest.isNotEmpty()) {
            getLocalDateUITest()
        } else {
            LocalDate.now(clock)
        }
    }

    fun nowAsLocalDate(): LocalDate {
        return if (dateFromUITest.isNotEmpty()) {
            getLocalDateUITest()
        } else {
            LocalDate.now()
        }
    }

    fun nowAsZonedDateTime(): ZonedDateTime {
        return if (dateFromUITest.isNotEmpty()) {
            getZonedDateTimeUITest()
        } else {
            ZonedDateTime.now()
        }
    }

    fun nowAsZonedDateTime(zoneId: ZoneId): ZonedDateTime {
        // In fixed-date mode the result's zone is Europe/Berlin, not the zoneId passed in.
        return if (dateFromUITest.isNotEmpty()) {
            getZonedDateTimeUITest()
        } else {
            ZonedDateTime.now(zoneId)
        }
    }
    fun nowAsZonedDateTime(clock: org.threeten.bp.Clock): ZonedDateTime {
        return if (dateFromUITest.isNotEmpty()) {
            getZonedDateTimeUITest()
        } else {
            ZonedDateTime.now(clock)
        }
    }
}
