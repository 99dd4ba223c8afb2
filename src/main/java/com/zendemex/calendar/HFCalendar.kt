package com.zendemex.calendar

import java.util.Locale
import org.threeten.bp.Clock
import org.threeten.bp.DayOfWeek
import org.threeten.bp.DayOfWeek.MONDAY
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.temporal.IsoFields.WEEK_BASED_YEAR
import org.threeten.bp.temporal.IsoFields.WEEK_OF_WEEK_BASED_YEAR
import org.threeten.bp.temporal.TemporalAdjusters.nextOrSame
import org.threeten.bp.temporal.TemporalAdjusters.previousOrSame
import java.util.regex.Pattern

/**
 * HELLO FRESH CALENDAR.
 *
 * Handles ZendeMex weeks and calendar months.
 * A ZendeMex week is the ISO week shifted two days earlier: it starts on the Saturday
 * before the ISO week's Monday.
 */

class HFCalendar {

    // ISO WEEK
    class YearWeek private constructor(
        val weekBasedYear: Int,
        val week: Int,
        val timezone: String = ZoneId.systemDefault().id
    ) : Comparable<YearWeek> {

        /**
         * Formatted strings are cached per instance, keyed by week number only.
         */
        private val cachedWeeks = mutableMapOf<Int, String>()

        @SuppressWarnings("NestedBlockDepth")
        companion object {
            /**
             * Checks if the provided string is a valid ISO week date, in ZendeMex-tailored format
             *
             * @param yearWeek The week to be in ISO format e.g. 2020-W01.
             */
            private fun isWeekFormat(yearWeek: String) = Pattern.compile("^(\\d{4}-W)(\\d{2})$").matcher(yearWeek).matches()

            // This computes the current week from the system default zone on each call.
            fun now(): YearWeek = of(LocalDate.now(Clock.systemDefaultZone()))

            // A date is shifted forward two days so that Saturday and Sunday fall into the
            // following ISO week. For example, Saturday 2019-12-28 + 2 = Monday 2019-12-30, which
            // gives 2020-W01.
            fun of(localDate: LocalDate): YearWeek {
                val adjusted = localDate.plusDays(2)
                val week = adjusted.get(WEEK_OF_WEEK_BASED_YEAR)
                val year = adjusted.get(WEEK_BASED_YEAR)
                return YearWeek(year, week)
            }

            // Only the local date in the value's own zone is used; the time and offset are
            // ignored.
            fun of(zonedDateTime: ZonedDateTime): YearWeek {
                val adjusted = zonedDateTime.toLocalDate().plusDays(2)
                val week = adjusted.get(WEEK_OF_WEEK_BASED_YEAR)
                val year = adjusted.get(WEEK_BASED_YEAR)
                return YearWeek(year, week)
            }

            /**
             * Obtains the [YearWeek] (ISO Year Week) from a year-week string.
             * @param yearWeek The string to convert to an instance of [YearWeek].
             * @return The year-week instance.
             * @throws IllegalArgumentException When given weeks do not match ISO standards
             */
            fun of(yearWeek: String): YearWeek {
                // The pattern guarantees a four-digit year, "-W" and two digits, so the split
                // below yields exactly two numeric parts.
                if (yearWeek.isNotEmpty() && isWeekFormat(yearWeek)) {
                    val list = yearWeek.split("-W")
                    val lastNonEmptyIndex = list.indexOfLast { it.isNotEmpty() }
                    val yearWeeks =
                        if (lastNonEmptyIndex < 0) {
                            emptyList()
                        } else {
                            list.take(lastNonEmptyIndex + 1)
                        }
                    if (yearWeeks.size == 2) {
                        val year = yearWeeks[0]
                        val week = yearWeeks[1]
                        return YearWeek(year.toInt(), week.toInt())
                    }
                }
                throw IllegalArgumentException("The provided year-week $yearWeek is not in proper ISO format. Eg. 2020-W01")
            }

            /**
             * Obtains a [LocalDate] based on given [YearWeek] and in the provided timezone
             *
             * @return LocalDate of the first day of the year week
             */
            fun getStartDateForWeek(yearWeek: YearWeek): LocalDate = toLocalDate(yearWeek.weekBasedYear, yearWeek.week, yearWeek.timezone)

            /**
             * Obtains a [ZonedDateTime] based on given [YearWeek] and requested timezone
             *
             * @return ZonedDateTime of the first day of the year week in requested timezone
             */
            fun getStartDateForWeek(yearWeek: YearWeek, zoneId: ZoneId): ZonedDateTime =
                toLocalDate(yearWeek.weekBasedYear, yearWeek.week, zoneId.id).atStartOfDay(zoneId)

            /**
             * Calculates difference between two YearWeeks with provided interval.
             *
             * @return difference in weeks between the two
             */
            fun getDifferenceBetweenWeeks(yearWeek1: YearWeek, yearWeek2: YearWeek, subscriptionDeliveryInterval: Int): Int {
                val yearWeekTo =
                    if (yearWeek2.weekBasedYear > yearWeek1.weekBasedYear) {
                        yearWeek2.week + LocalDate.of(yearWeek1.weekBasedYear, 12, 28).get(WEEK_OF_WEEK_BASED_YEAR)
                    } else {
                        yearWeek2.week
                    }
                return (yearWeekTo - yearWeek1.week) / subscriptionDeliveryInterval
            }

            /**
             * Returns a [ZonedDateTime] for the given day of week in the provided [YearWeek]
             * in the requested timezone
             *
             * @return ZonedDateTime of the first occurrence of the given day of week from the start of the year week
             */
            fun getDateForWeekAndWeekdayInEditDelivery(yearWeek: YearWeek, weekDay: Int, zoneId: ZoneId): ZonedDateTime =
                getStartDateForWeek(yearWeek, zoneId).with(nextOrSame(DayOfWeek.of(weekDay)))

            // This uses "today" in the given zone only as a base date; the week fields set
            // afterwards decide the result.
            private fun toLocalDate(weekBasedYear: Int, week: Int, timezone: String): LocalDate =
                toLocalDate(weekBasedYear, week, LocalDate.now(Clock.system(ZoneId.of(timezone))))

            // Moving to Monday first pins the day-of-week, so setting the year and then the week
            // lands on that week's Monday. Two days back then gives the Saturday start. For
            // example, 2020-W01 gives Monday 2019-12-30, so the week starts on Saturday
            // 2019-12-28.
            private fun toLocalDate(weekBasedYear: Int, week: Int, now: LocalDate): LocalDate =
                // Monday of the ISO week, moved back to the Saturday that starts the ZendeMex week
                now.with(previousOrSame(MONDAY))
                    .with(WEEK_BASED_YEAR, weekBasedYear.toLong())
                    .with(WEEK_OF_WEEK_BASED_YEAR, week.toLong()).minusDays(2)
        }

        /**
         * Obtains the next week-based-year week.
         * @return The next year week, based on this one, not null.
         */
        fun next(): YearWeek = plusWeeks(1)

        /**
         * Obtains the previous week-based-year week.
         * @return The previous year week, based on this one, not null.
         */
        fun previous(): YearWeek = minusWeeks(1)

        /**
         * The week start date is stepped back, then mapped through of(), so the result crosses
         * year boundaries and 52/53-week years correctly.
         */
        fun minusWeeks(weeksToSubtract: Int): YearWeek {
            if (weeksToSubtract == 0) {
                return this
            }
            // The result is built by of(LocalDate), so it carries the system default zone, not
            // this instance's timezone.
            val newDate = toLocalDate(weekBasedYear, week, timezone).minusWeeks(weeksToSubtract.toLong())
            return of(newDate)
        }

        /**
         * The week start date is stepped forward, then mapped back through of(LocalDate).
         */
        fun plusWeeks(weeksToAdd: Int): YearWeek {
            if (weeksToAdd == 0) {
                return this
            }
            val newDate = toLocalDate(weekBasedYear, week, timezone).plusWeeks(weeksToAdd.toLong())
            return of(newDate)
        }

        /**
         * A string representation of this year-week.
         * @return The formatted year-week, not null.
         */
        override fun toString(): String =
            when (val cachedWeek = cachedWeeks[week]) {
                null -> {
                    // The year is zero-padded to four digits and the week to two, as in
                    // "2020-W01".
                    val result = String.format("%04d-W%02d", weekBasedYear, week)
                    cachedWeeks[week] = result
                    result
                }
                else -> cachedWeek
            }

        /**
         * Compares two instances of YearWeek
         */
        override fun compareTo(other: YearWeek): Int =
            if (weekBasedYear == other.weekBasedYear) {
                // Plain subtraction cannot overflow here, because weeks and years stay small.
                week - other.week
            } else {
                weekBasedYear - other.weekBasedYear
            }

        /**
         * Compares two YearWeek to match '==' operation
         * @param other compares two YearWeek object and returns true or false
         */
        override fun equals(other: Any?): Boolean {
            // Equality ignores timezone, so equal weeks from different zones match, consistent
            // with hashCode.
            if (this === other) return true
            if (other !is YearWeek) return false
            return weekBasedYear == other.weekBasedYear && week == other.week
        }

        /**
         * The week is shifted clear of the year's low bits to reduce collisions. Only the year and
         * week take part, matching equals.
         */
        override fun hashCode(): Int = weekBasedYear xor (week shl 25)
    }

    /**
     * For WEEK, unit is the ISO week after the two-day shift; for MONTH, unit is the month from 1
     * to 12.
     */
    class Interval private constructor(private val type: Type, private val year: Int, private val unit: Int) {

        /** Interval types to be used in [HFCalendar] */
        enum class Type(val separator: String) {
            WEEK("-W"),
            MONTH("-M");

            /**
             * Only the enum's display name is lowercased; the separators keep their uppercase "W"
             * and "M".
             */
            override fun toString(): String = super.toString().lowercase(Locale.ROOT)
        }

        companion object {
            /** Provides the Calendar month of the given [ZonedDateTime] in a standard format as "year-month" such as "2020-M01".
             * It will use the timezone provided in the [ZonedDateTime] instance
             * @return String containing the year and month in ISO format.
             */
            fun getMonth(zonedDateTime: ZonedDateTime): String = of(Type.MONTH, zonedDateTime.toLocalDate()).toString()

            /** Creates an interval instance given a type and a [LocalDate]. */
            fun of(type: Type, localDate: LocalDate): Interval = Interval(
                type,
                if (type == Type.MONTH) localDate.year else localDate.plusDays(2).get(WEEK_BASED_YEAR),
                when (type) {
                    // Months use the plain calendar date without the two-day shift. For example,
                    // 2020-03-05 gives "2020-M03".
                    Type.MONTH -> localDate.month.value
                    else -> localDate.plusDays(2).get(WEEK_OF_WEEK_BASED_YEAR)
                }
            )
        }

        /** Provides the ISO Week format, e.g.:
         * 2020-W10
         * 2020-M10
         * Important: W is uppercase and M is uppercase
         *
         * @return ISO Week format.
         * */
        override fun toString(): String = String.format("%04d%s%02d", year, type.separator, unit)
    }
}
