/*
 * Formats, parses and compares dates for display, using the time zone and country held by the
 * injected configuration repository. Most text input is expected in the offset form
 * yyyy-MM-dd'T'HH:mm:ssZ, for example 2018-10-09T00:00:00+0100. It is parsed, moved to the
 * configured zone and then formatted with a pattern. Patterns come either from the caller or from
 * per-country tables keyed by DateTimeType. The zone and the 12-hour flag are read again from
 * configuration on every access, so a configuration change affects later calls without rebuilding
 * this object. Several methods log failures and return a fallback value instead of throwing.
 */
package com.zendemex.androidapp.util

import android.text.format.DateFormat
import com.zendemex.androidapp.platform.Clock
import com.zendemex.androidapp.util.DateTimeUtils.DateTimeType.DAY_NAME_MONTH
import com.zendemex.androidapp.util.DateTimeUtils.DateTimeType.DAY_NAME_MONTH_SHORT_DAY_NUMBER
import com.zendemex.androidapp.util.DateTimeUtils.DateTimeType.DAY_NAME_MONTH_SHORT_DAY_NUMBER_HOURS_MINUTES
import com.zendemex.androidapp.util.DateTimeUtils.DateTimeType.DAY_NAME_SHORT_MONTH_SHORT_DAY_NUMBER
import com.zendemex.androidapp.util.DateTimeUtils.DateTimeType.HOUR_DAY_NAME_MONTH_SHORT_DAY_NUMBER
import com.zendemex.androidapp.util.DateTimeUtils.DateTimeType.MONTH_SHORT_NAME_DAY_YEAR
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.extension.toLocale
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import java.util.regex.Pattern
import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.DateTimeParseException
import org.threeten.bp.format.FormatStyle
import org.threeten.bp.temporal.TemporalAdjusters
import timber.log.Timber

@Suppress("TooManyFunctions")
class DateTimeUtils(private val configurationRepository: ConfigurationRepository) {

    val timeZone: ZoneId
        get() {
            // ZoneId.of throws for an id it cannot resolve, so an unknown configured timezone
            // makes every caller of this property fail.
            val timeZoneId = configurationRepository.configuration.locale.timezone
            // prefer the system zone object when it already matches the configured timezone
            val zoneId = ZoneId.systemDefault()
            return if (zoneId.id == timeZoneId) zoneId else ZoneId.of(timeZoneId)
        }

    @Suppress("DEPRECATION")
    val is12HoursTime: Boolean
        get() {
            val country = configurationRepository.country
            val locale = country.toLocale()
            // Formats the current time in the country's short localized style, removes all
            // whitespace and looks for one or two digits followed by AM or PM. For example,
            // "1/2/24, 3:05 PM" becomes "1/2/24,3:05PM" and matches at "05PM". Only the uppercase
            // Latin AM and PM markers count.
            val LocalFormatter = DateTimeFormatter.ofLocalizedDateTime(FormatStyle.SHORT).withLocale(locale)
            val timeString = LocalFormatter.format(LocalDateTime.now())
            val amPmTime = timeString.replace("\\s".toRegex(), "")
            return AM_PM_TIME_MATCHER.matcher(amPmTime).find()
        }

    companion object {

        private val DEFAULT_FORMATTER = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ")
        private val AM_PM_TIME_MATCHER = Pattern.compile("[\\d]{1,2}(AM|PM)")

        @Throws(IllegalArgumentException::class)
        fun fromString(date: String, pattern: String, zoneId: ZoneId): ZonedDateTime {
            try {
                // The override zone lets patterns without an offset still build a ZonedDateTime,
                // and withZoneSameInstant always returns the result in zoneId.
                return ZonedDateTime.from(DateTimeFormatter.ofPattern(pattern).withZone(zoneId).parse(date))
                    .withZoneSameInstant(zoneId)
            } catch (e: DateTimeParseException) {
                // DateTimeFormatter reports parse failures as DateTimeParseException, which is
                // rethrown as IllegalArgumentException.
                Timber.tag("DateTimeUtils").e(e)
                throw IllegalArgumentException("Wrong date passed", e)
            } catch (e: NullPointerException) {
                Timber.tag("DateTimeUtils").e(e)
                throw IllegalArgumentException("Wrong date passed", e)
            }
        }
    }

    enum class DateTimeType {
        DAY_NAME_MONTH_SHORT_DAY_NUMBER,
        DAY_NAME_SHORT_MONTH_SHORT_DAY_NUMBER,
        DAY_NAME_MONTH_SHORT_DAY_NUMBER_HOURS_MINUTES,
        HOUR_DAY_NAME_MONTH_SHORT_DAY_NUMBER,
        DAY_NAME_MONTH,
        MONTH_SHORT_NAME_DAY_YEAR
    }

    fun dateToString(date: ZonedDateTime, pattern: String): String {
        return date.format(DateTimeFormatter.ofPattern(pattern))
    }

    @Throws(IllegalArgumentException::class)
    fun reformatDate(date: String, fromFormatter: String, toFormatter: String): String {
        // Empty input is passed through unchanged instead of failing in fromString.
        if (date.isEmpty()) {
            return date
        }

        // Parses in the configured zone, so the output shows the same instant in that zone.
        val dateCal = fromString(date, fromFormatter)
        val formatter = DateTimeFormatter.ofPattern(toFormatter)
        return formatter.format(dateCal)
    }

    @Throws(IllegalArgumentException::class)
    fun fromString(date: String, formatter: String): ZonedDateTime {
        return fromString(date, formatter, timeZone)
    }

    @Suppress("ComplexMethod")
    fun getDateTimeFormat(countryCode: String, type: DateTimeType): String {
        // Country codes are compared ignoring case. Only NL and BE use the day-before-month table.
        // MONTH_SHORT_NAME_DAY_YEAR gives "MMM dd, yyyy" in both tables.
        return if (isDayBeforeMonthFormatSupported(countryCode)) {
            getDateTimeFormatForDayBeforeMonthSupport(type)
        } else {
            getDateTimeFormatForMonthBeforeDaySupport(type, countryCode)
        }
    }

    private fun isDayBeforeMonthFormatSupported(country: String): Boolean {
        return country.equals("NL", true) || country.equals("BE", true)
    }

    @Suppress("ComplexMethod")
    private fun getDateTimeFormatForDayBeforeMonthSupport(type: DateTimeType): String =
        when (type) {
            DAY_NAME_MONTH_SHORT_DAY_NUMBER -> "EEEE, dd MMMM"
            DAY_NAME_SHORT_MONTH_SHORT_DAY_NUMBER -> "EEE, dd MMMM"
            DAY_NAME_MONTH_SHORT_DAY_NUMBER_HOURS_MINUTES -> "EEEE, dd MMM, HH:mm"
            HOUR_DAY_NAME_MONTH_SHORT_DAY_NUMBER -> "HH:mm:ss EEEE, dd MMM"
            DAY_NAME_MONTH -> "MMM dd"
            MONTH_SHORT_NAME_DAY_YEAR -> "MMM dd, yyyy"
        }

    @Suppress("ComplexMethod")
    private fun getDateTimeFormatForMonthBeforeDaySupport(type: DateTimeType, country: String): String =
        when (type) {
            DAY_NAME_MONTH_SHORT_DAY_NUMBER -> "EEEE, MMM dd"
            DAY_NAME_SHORT_MONTH_SHORT_DAY_NUMBER -> "EEE, MMM d"
            DAY_NAME_MONTH_SHORT_DAY_NUMBER_HOURS_MINUTES -> {
                // Only US and AU get a 12-hour clock here; hh is the 1-12 hour, so noon prints as
                // "12:00 PM".
                if (country.equals("US", ignoreCase = true) || country.equals("AU", ignoreCase = true)) {
                    "EEEE, MMM dd, hh:mm a"
                } else {
                    "EEEE, MMM dd, HH:mm"
                }
            }

            HOUR_DAY_NAME_MONTH_SHORT_DAY_NUMBER -> "HH:mm:ss EEEE, MMM dd"
            DAY_NAME_MONTH -> "dd MMM"
            MONTH_SHORT_NAME_DAY_YEAR -> "MMM dd, yyyy"
        }

    fun getDateString(countryCode: String, deliveryDate: String, type: DateTimeType): String {
        val format = getDateTimeFormat(countryCode, type)

        return try {
            // Example: "2018-10-09T00:00:00+0100" with US, DAY_NAME_MONTH_SHORT_DAY_NUMBER and a
            // UTC zone becomes 2018-10-08T23:00Z and prints "Monday, Oct 08".
            ZonedDateTime.from(DEFAULT_FORMATTER.parse(deliveryDate))
                .withZoneSameInstant(timeZone)
                .format(DateTimeFormatter.ofPattern(format))
        } catch (e: Exception) {
            Timber.tag("DateTimeUtils").e(e)
            // Fallback formats the date in the string's own offset. If the text itself cannot be
            // parsed, this line throws again out of the method.
            ZonedDateTime.from(DEFAULT_FORMATTER.parse(deliveryDate)).format(DateTimeFormatter.ofPattern(format))
        }
    }

    fun getFormattedDateByTimezoneAndLocale(date: String): String {
        return getDateByTimezoneAndLocaleAndFormat(date, "EEE, MMM d")
    }

    fun getDateByTimezoneAndLocaleAndFormat(date: String, format: String): String {
        // Text must carry an offset; a parse failure throws IllegalArgumentException from
        // fromString.
        val parsedDate = fromString(date, "yyyy-MM-dd'T'HH:mm:ssZ")
        // getBestDateTimePattern treats the argument as a skeleton and reorders it for the
        // device's default locale, so "EEE, MMM d" may print day-first.
        val outputFormat = DateTimeFormatter.ofPattern(
            DateFormat.getBestDateTimePattern(
                Locale.getDefault(),
                format
            )
        )

        return parsedDate.withZoneSameInstant(ZoneId.of(timeZone.id)).format(outputFormat)
    }

    fun getTimeIntervalBasedOnConfig(from: String, to: String): String {
        return if (is12HoursTime) {
            // A bound that cannot be converted yields null, which String.format prints as the text
            // "null".
            String.format("%s - %s", getTimeStringIn12Hours(from), getTimeStringIn12Hours(to))
        } else {
            String.format("%s - %s", from, to)
        }
    }

    @Suppress("SwallowedException")
    fun getTimeStringIn12Hours(time: String, format12: String = "hh:mm a"): String? {
        return try {
            val formatterOutput = DateTimeFormatter.ofPattern("HH:mm")
            // Input must be 24-hour "HH:mm". For example, "14:30" becomes "02:30 PM" with the
            // default format12.
            val temporal = formatterOutput.parse(time)

            val formatterInput = DateTimeFormatter.ofPattern(format12)
            formatterInput.format(temporal)
        } catch (e: Exception) {
            Timber.tag("DateTimeUtils").e(e)
            null
        }
    }

    fun getDateTime(date: String): ZonedDateTime {
        val zoneId = timeZone
        // The current time in the configured zone is the result whenever the text cannot be
        // parsed.
        var currentDateTime = Clock.nowAsZonedDateTime(zoneId)
        try {
            currentDateTime = ZonedDateTime.from(DEFAULT_FORMATTER.parse(date))
                .withZoneSameInstant(zoneId)
        } catch (dateTimeParseException: DateTimeParseException) {
            Timber.tag("DateTimeUtils").e(dateTimeParseException)
        }

        return currentDateTime
    }

    fun getDayName(day: Int, language: String?, pattern: String? = "EEEE"): String {
        val currentLanguage = if (language.isNullOrEmpty()) "en-US" else language
        // day is ISO numbering, 1 Monday to 7 Sunday; other values make DayOfWeek.of throw. Picks
        // today or the most recent such weekday and formats only its name.
        return Clock.nowAsLocalDate()
            .with(TemporalAdjusters.previousOrSame(DayOfWeek.of(day)))
            .format(
                DateTimeFormatter.ofPattern(pattern)
                    .withLocale(Locale.forLanguageTag(currentLanguage))
            )
    }

    fun getMonthName(date: Int, language: String?, pattern: String?): String {
        val currentLanguage = if (language.isNullOrEmpty()) "en-US" else language
        // date must be 1 to 12. Only the month name is formatted, so any day-of-month adjustment
        // by withMonth does not affect the output.
        return Clock.nowAsLocalDate()
            .withMonth(date)
            .format(
                DateTimeFormatter.ofPattern(pattern)
                    .withLocale(Locale.forLanguageTag(currentLanguage))
            )
    }

    @Suppress("TooGenericExceptionCaught")
    fun isDateInThePast(date: String): Boolean {
        return try {
            val deliveryDate = ZonedDateTime.from(DEFAULT_FORMATTER.parse(date))
                .withZoneSameInstant(timeZone)
            // isBefore compares instants, so the zones of the two values do not matter. Any
            // failure counts as past.
            deliveryDate.isBefore(Clock.nowAsZonedDateTime())
        } catch (exception: Exception) {
            Timber.tag("DateTimeUtils").e(exception)
            true
        }
    }

    fun getToday(format: String): String {
        val pattern = DateTimeFormatter.ofPattern(format)
        return Clock.nowAsLocalDate().format(pattern)
    }

    fun isToday(clock: org.threeten.bp.Clock): Boolean {
        // Only the calendar days are compared, both in the clock's zone.
        return Clock.nowAsLocalDate(clock.zone).isEqual(Clock.nowAsLocalDate(clock))
    }

    fun isToday(date: String): Boolean {
        return try {
            // Both sides are reduced to a calendar date in the configured zone. Unparsable text
            // gives false.
            ZonedDateTime.from(DEFAULT_FORMATTER.parse(date))
                .withZoneSameInstant(timeZone)
                .toLocalDate()
                .isEqual(Clock.nowAsLocalDate(timeZone))
        } catch (exception: DateTimeParseException) {
            false
        }
    }

    fun getFormattedDate(date: ZonedDateTime): String {
        // ISO yyyy-MM-dd of the date in its own zone, e.g. "2018-10-09".
        return date.toLocalDate().toString()
    }

    fun addTimeZoneIfMissing(deliveryDate: String): String {
        // Any "T" counts as a full timestamp. Otherwise a yyyy-MM-dd date becomes midnight in the
        // configured zone; e.g. "2018-10-09" in Europe/Amsterdam becomes
        // "2018-10-09T00:00:00+0200".
        return if (deliveryDate.contains("T")) {
            deliveryDate
        } else {
            val formatterInput = SimpleDateFormat("yyyy-MM-dd")
            val formatterOutput = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
            formatterInput.timeZone = TimeZone.getTimeZone(timeZone.id)
            formatterOutput.timeZone = TimeZone.getTimeZone(timeZone.id)
            formatterOutput.format(formatterInput.parse(deliveryDate)!!)
        }
    }

    /**
     * Gets delivery day name and day number and month in the following format: Day DayNumber - MonthName.
     * E.g - return an array like Wed, 09 and Oct that correspond to given DateDelivery (2018-10-09T00:00:00+0100).
     *
     * @param dateStr the raw date and time (2018-10-09T00:00:00+0100).
     * @return list of strings from given date
     */
    fun getDayNameAndDayNumberAndMonth(dateStr: String): List<String> {
        val zoneDateTime = fromString(dateStr, "yyyy-MM-dd'T'HH:mm:ssZ")
        val parts = dateToString(zoneDateTime, "EEE dd MMM").split(" ")
        // Fewer than three space-separated parts yields three empty strings so callers can index 0
        // to 2.
        return if (parts.size < 3) {
            listOf("", "", "")
        } else {
            parts
        }
    }
}
