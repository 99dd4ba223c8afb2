/*
 * Parses date-time strings into ZonedDateTime values in a zone taken from timezoneProvider, and
 * formats them back with patterns and with locales from the language, locale and country-code
 * providers. Most string input uses the "yyyy-MM-dd'T'HH:mm:ssZ" shape and goes through the
 * companion fromString, which turns parse failures into IllegalArgumentException. getDateTime and
 * the isX checks parse with DEFAULT_FORMATTER and return a fallback value instead of throwing.
 * Twelve- or twenty-four-hour output depends on is12HoursTime or on the country code. Providers
 * are invoked on every call, so results follow changes to locale, language or zone.
 */
package com.zendemex.calendar

import java.text.ParseException
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.regex.Pattern
import kotlin.math.abs
import org.threeten.bp.DateTimeException
import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.DateTimeFormatter.ofLocalizedDateTime
import org.threeten.bp.format.DateTimeFormatter.ofPattern
import org.threeten.bp.format.DateTimeParseException
import org.threeten.bp.format.FormatStyle
import org.threeten.bp.temporal.ChronoUnit
import org.threeten.bp.temporal.TemporalAdjusters

/**
 * Utilities for working with dates and times
 */
class DateTimeUtils(
    private val localeProvider: () -> Locale,
    private val timezoneProvider: () -> String,
    private val languageProvider: () -> String,
    private val countryCodeFromLocaleProvider: () -> String
) {
    /**
     * Get information about current time is 12 hours or 24 hours
     */
    internal fun is12HoursTime(): Boolean {
        // Formats now in the locale's SHORT style and strips whitespace, so e.g. "1/2/24, 4:05 PM"
        // becomes "1/2/24,4:05PM", where the matcher finds "05PM"; a locale whose text has no
        // AM/PM right after digits counts as 24-hour.
        val formattedTime = ofLocalizedDateTime(FormatStyle.SHORT).withLocale(localeProvider.invoke())
            .format(LocalDateTime.now()).replace("\\s".toRegex(), "")
        return AM_PM_TIME_MATCHER.matcher(formattedTime).find()
    }

    /**
     * Formats [ZonedDateTime] to specified string
     */
    fun dateToString(date: ZonedDateTime, pattern: String): String {
        // The formatter carries no explicit locale, so text fields follow the JVM default locale.
        return date.format(DateTimeFormatter.ofPattern(pattern))
    }

    /**
     * Returns the number of enddate days from today
     */
    fun remainingDays(endDateTimeAsString: String): Int {
        // An unparsable end date makes getDateTime return the current time, giving 0; because the
        // difference is absolute, past dates also give a positive count of complete days.
        val currentDate = ZonedDateTime.now()
        val endDate = getDateTime(endDateTimeAsString)
        return getDiffInDays(currentDate, endDate).toInt()
    }

    /**
     * Formats date string to specified string using current time zone
     */
    @Throws(IllegalArgumentException::class)
    fun dateToString(date: String, formatter: String): String {
        // The input must carry a numeric offset such as "+0100"; the result is expressed in the
        // configured zone before formatting.
        return dateToString(fromString(date, "yyyy-MM-dd'T'HH:mm:ssZ"), formatter)
    }

    fun dateToStringBasedOnSelectedCountryCode(date: String, enFormat: String, otherFormat: String): String {
        // A locale that shows AM/PM selects enFormat; any other locale selects otherFormat.
        return dateToString(
            date,
            if (!is12HoursTime()) {
                otherFormat
            } else {
                enFormat
            }
        )
    }

    /**
     * Reformats date string from specified date pattern to some other format
     */
    @Throws(IllegalArgumentException::class)
    fun reformatDate(date: String, fromFormatter: String, toFormatter: String): String {

        // An empty string is returned unchanged without parsing; any other input that fails to
        // parse throws IllegalArgumentException.
        if (date.isEmpty()) {
            return date
        }

        val dateTime = fromString(date, fromFormatter)
        return ofPattern(toFormatter).format(dateTime)
    }

    /**
     * Reads the zone from the provider on each call and parses into that zone.
     */
    @Throws(IllegalArgumentException::class)
    fun fromString(date: String, formatter: String): ZonedDateTime {
        val timeZone = getTimeZone()
        return fromString(date, formatter, timeZone)
    }

    /**
     * Returns a date depending on the time zone, locale and format passed
     */
    fun getDateByTimezoneAndLocaleAndFormat(date: String, format: String): String {
        val zonedDateTime = fromString(date, "yyyy-MM-dd'T'HH:mm:ssZ")
        // The language provider's value is read as a BCP 47 tag, which sets the language of month
        // and day names in the output.
        val locale = Locale.forLanguageTag(languageProvider.invoke())
        val formatter = DateTimeFormatter.ofPattern(format).withLocale(locale)
        return zonedDateTime.withZoneSameInstant(ZoneId.of(getTimeZone().id)).format(formatter)
    }

    /**
     * Returns the system default when the provider's id matches it; otherwise ZoneId.of throws
     * DateTimeException for an id it cannot resolve.
     */
    fun getTimeZone(): ZoneId {
        val timeZone = timezoneProvider.invoke()
        var timeZoneId = ZoneId.systemDefault()
        if (timeZoneId.id != timeZone) {
            timeZoneId = ZoneId.of(timeZone)
        }
        return timeZoneId
    }

    fun getTimeZoneOffset(): Int {
        val timeZoneId = getTimeZone()
        // Gives the configured zone's offset from UTC in milliseconds at the current instant, so
        // daylight saving is included.
        return TimeZone.getTimeZone(timeZoneId.id).getOffset(Date().time)
    }

    /**
     * Generates string representation of time interval depending
     * on configuration rule (16:00 - 22:00 for 24h and 4PM - 10PM for 12h)
     */
    fun getTimeIntervalBasedOnConfig(from: String, to: String): String {
        // For "16:00" and "22:00" in 12-hour mode with an English default locale this gives "04:00
        // PM - 10:00 PM"; in 24-hour mode the inputs are joined as given.
        return if (is12HoursTime()) {
            "${getTimeStringIn12Hours(from)} - ${getTimeStringIn12Hours(to)}"
        } else {
            "$from - $to"
        }
    }

    /**
     * Only US, AU and CA choose the 12-hour pattern here, regardless of is12HoursTime; returns
     * null when time is not valid "HH:mm".
     */
    fun getFullTime(time: String): String? {
        val currentCountryCode = countryCodeFromLocaleProvider.invoke()
        return getTimeStringIn12Hours(
            time,
            if (currentCountryCode in EN_COUNTRIES) {
                "hh:mm a"
            } else {
                "HH:mm"
            }
        )
    }

    /**
     * With "h a", "16:00" becomes "4 PM"; other countries keep "HH:mm".
     */
    fun getSpacedTimeStringBasedOnCountry(time: String): String? {
        val currentCountryCode = countryCodeFromLocaleProvider.invoke()
        return getTimeStringIn12Hours(
            time,
            if (currentCountryCode in EN_COUNTRIES) "h a" else "HH:mm"
        )
    }

    /**
     * Generates string representation of time depending
     * on configuration rule (e.g. 10:00 AM (12-h)) or (e.g. 16:00 (24-h))
     */
    fun getTimeStringIn12Hours(time: String, format12: String = "hh:mm a"): String? {
        return try {
            // The input must be two-digit "HH:mm", so "9:00" fails; uppercasing turns a lowercase
            // marker like "pm" into "PM".
            DateTimeFormatter.ofPattern(format12).format(DateTimeFormatter.ofPattern("HH:mm").parse(time))
                .uppercase(Locale.getDefault())
        } catch (@Suppress("TooGenericExceptionCaught") e: Exception) {
            // Any failure, whether bad input or a bad format12 pattern, yields null instead of
            // throwing.
            null
        }
    }

    /**
     * Both strings are parsed into the configured zone and compared by instant; a bad string
     * throws IllegalArgumentException.
     */
    fun isBefore(firstDate: String, secondDate: String, format: String): Boolean {
        return fromString(
            firstDate,
            format
        ).isBefore(fromString(secondDate, format))
    }

    fun getDateTime(date: String): ZonedDateTime {
        val zoneId = getTimeZone()
        return try {
            // On a parse error this returns the current time in the configured zone, so callers
            // cannot tell bad input from "now".
            ZonedDateTime.from(DEFAULT_FORMATTER.parse(date)).withZoneSameInstant(zoneId)
        } catch (ex: DateTimeParseException) {
            ZonedDateTime.now(zoneId)
        }
    }

    fun getDayNameUsingAppLanguage(day: Int, pattern: String?): String {
        return getDayName(day, languageProvider(), pattern)
    }

    fun getDayNameUsingAppLanguage(date: String, pattern: String?): String {
        val appLanguage = languageProvider()
        return fromString(date, "yyyy-MM-dd'T'HH:mm:ssZ").format(
            ofPattern(pattern).withLocale(Locale.forLanguageTag(appLanguage))
        )
    }

    /**
     * day runs 1 (Monday) to 7 (Sunday), and DayOfWeek.of throws outside that range; a null or
     * empty language falls back to "en-US".
     */
    fun getDayName(day: Int, language: String?, pattern: String? = "EEEE"): String {
        val tempLanguage = if (language.isNullOrEmpty()) {
            "en-US"
        } else {
            language
        }
        // previousOrSame picks a date with the requested weekday on or before today; only its day
        // name is used.
        return LocalDate.now().with(
            TemporalAdjusters.previousOrSame(DayOfWeek.of(day))
        ).format(ofPattern(pattern).withLocale(Locale.forLanguageTag(tempLanguage)))
    }

    fun getMonthNameUsingAppLanguage(month: Int, pattern: String?): String {
        return getMonthName(month, languageProvider(), pattern)
    }

    fun getMonthName(month: Int, language: String?, pattern: String?): String {
        val tempLanguage = language.takeIf { !it.isNullOrEmpty() } ?: "en-US"
        // withMonth clamps the day, so the 31st with month 4 becomes 30 April; month outside 1..12
        // throws.
        return LocalDate.now().withMonth(month)
            .format(ofPattern(pattern).withLocale(Locale.forLanguageTag(tempLanguage)))
    }

    fun isDateInThePast(date: String): Boolean {
        return try {
            val zoneId = getTimeZone()
            // isBefore compares instants, so the zone conversion does not change the result.
            val nowWithZoneId = ZonedDateTime.from(DEFAULT_FORMATTER.parse(date))
                .withZoneSameInstant(zoneId)
            nowWithZoneId.isBefore(ZonedDateTime.now())
        } catch (@Suppress("TooGenericExceptionCaught") e: Exception) {
            // A date that cannot be parsed counts as being in the past
            true
        }
    }

    /**
     * Any failure leaves the result false.
     */
    fun isNumberOfWeeksInThePast(date: String, numberOfWeeks: Int): Boolean {
        var isDateBeforeFiveWeeks = false

        try {
            val today = ZonedDateTime.now()
            val zoneId = getTimeZone()
            val presumeDate = ZonedDateTime.from(DEFAULT_FORMATTER.parse(date))
                .withZoneSameInstant(zoneId)

            // With numberOfWeeks 5, a date 36 days ago is 5 whole weeks back and gives false; 42
            // days ago is 6 weeks and gives true.
            if (presumeDate.isBefore(today) && getDiffInWeeks(today, presumeDate) > numberOfWeeks) {
                isDateBeforeFiveWeeks = true
            }
        } catch (@Suppress("TooGenericExceptionCaught") e: Exception) {

        }
        return isDateBeforeFiveWeeks
    }

    private fun getDiffInWeeks(d1: ZonedDateTime, d2: ZonedDateTime): Long {
        return abs(ChronoUnit.WEEKS.between(d1, d2))
    }

    fun getCurrentZonedDateTime(): ZonedDateTime = ZonedDateTime.now()

    /**
     * Get today date formatted by the passed format parameter
     *
     * @param format date format pattern
     * @return formatted today date
     */
    fun getToday(format: String): String {
        val formatter = DateTimeFormatter.ofPattern(format)
        // Uses the system default zone, not the configured one.
        return LocalDate.now().format(formatter)
    }

    @Suppress("TooGenericExceptionCaught")
    fun isToday(date: String): Boolean {
        return try {
            // Compares the calendar date in the configured zone with today's date in that same
            // zone; only parse errors return false.
            val nowWithZoneId = ZonedDateTime.from(DEFAULT_FORMATTER.parse(date))
                .withZoneSameInstant(getTimeZone())
            nowWithZoneId.toLocalDate() == LocalDate.now(nowWithZoneId.zone)
        } catch (ex: DateTimeParseException) {
            false
        }
    }

    fun getFormattedDate(date: ZonedDateTime): String {
        // Gives the ISO "yyyy-MM-dd" form of the value's own local date, without zone conversion.
        return date.toLocalDate().toString()
    }

    fun getDayNameAndDayNumberAndMonth(dateStr: String): MutableList<String> {
        // "EEE dd M" yields e.g. "Tue 05 3"; the split list holds day name, day number and month
        // number.
        val dateAfterTrim = dateToString(
            fromString(dateStr, "yyyy-MM-dd'T'HH:mm:ssZ"),
            "EEE dd M"
        ).split(" ").toMutableList()
        // The first and third entries are replaced with app-language names, so "3" becomes the
        // short name of March.
        dateAfterTrim[0] = getDayNameUsingAppLanguage(dateStr, "EEE")
        dateAfterTrim[2] = getMonthNameUsingAppLanguage(
            dateAfterTrim[2].toInt(),
            "MMM"
        )
        return dateAfterTrim
    }
    fun getEpochMilliFromString(date: String): Long {
        return getDateTime(date).toInstant().toEpochMilli()
    }

    fun getDiffInDays(
        d1: ZonedDateTime,
        d2: ZonedDateTime
    ): Long = abs(ChronoUnit.DAYS.between(d1, d2))

    /**
     * Returns ordinal suffix for specified day of month
     */
    fun getOrdinal(number: Int): String {
        // 11, 12 and 13 keep "th"; otherwise the last digit decides, so 1 gives "st", 22 "nd", 23
        // "rd" and 24 "th".
        var suffix = "th"
        if (number !in 11..13) {
            when (number % 10) {
                1 -> suffix = "st"
                2 -> suffix = "nd"
                3 -> suffix = "rd"
            }
        }
        return suffix
    }

    companion object {

        /**
         * Case-sensitive and meant for text with whitespace removed, as is12HoursTime does.
         */
        private val AM_PM_TIME_MATCHER: Pattern = Pattern.compile("[\\d]{1,2}(AM|PM)")

        /**
         * Shared by getDateTime and the isX checks; input needs a numeric offset like "+0000".
         */
        private val DEFAULT_FORMATTER = ofPattern("yyyy-MM-dd'T'HH:mm:ssZ")

        private val EN_COUNTRIES = listOf("US", "AU", "CA")

        @Suppress("TooGenericExceptionCaught")
        @Throws(IllegalArgumentException::class)
        fun fromString(date: String, pattern: String, zoneId: ZoneId): ZonedDateTime {
            // Every handled failure is rethrown as IllegalArgumentException("Wrong date passed")
            // with the cause kept, so callers catch one type.
            return try {
                // The formatter's override zone lets patterns without an offset be read as local
                // time in zoneId; withZoneSameInstant then puts the result in zoneId.
                ofPattern(pattern).withZone(zoneId).parse(date).let { parsedDate -> ZonedDateTime.from(parsedDate) }
                    .withZoneSameInstant(zoneId)
            } catch (e: ParseException) {
                throw IllegalArgumentException("Wrong date passed", e)
            } catch (e: DateTimeException) {
                throw IllegalArgumentException("Wrong date passed", e)
            } catch (e: NullPointerException) {
                throw IllegalArgumentException("Wrong date passed", e)
            }
        }
    }
}
