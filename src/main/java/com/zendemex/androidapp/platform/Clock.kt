package com.zendemex.androidapp.platform

import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime

/**
 * Every getter returns the fixed test date once dateFromUITest is non-empty, ignoring any zone or
 * clock argument passed in.
 */
object Clock {
    /**
     * Empty means real time; a non-empty value must be an ISO date such as "2020-01-31", or
     * parsing throws.
     */
    private var dateFromUITest = ""

    private fun getLocalDateUITest(): LocalDate = LocalDate.parse(dateFromUITest)

    /**
     * Always midnight at +02:00 in Europe/Berlin; for a winter date the parse adjusts the offset
     * to the zone's actual +01:00.
     */
    private fun getZonedDateTimeUITest(): ZonedDateTime =
        ZonedDateTime.parse("${dateFromUITest}T00:00+02:00[Europe/Berlin]")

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
