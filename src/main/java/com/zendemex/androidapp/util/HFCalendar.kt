/*
 * Maps dates to week labels in which a week runs Saturday to Friday, and maps those labels back to
 * dates. YearWeek holds a week-based year and a week number. Its of factories build one from a
 * date or from a "2020-W01" style string, and the private toLocalDate helpers turn one back into
 * its starting Saturday. plusWeeks and minusWeeks do their arithmetic by going through that date
 * and back. Interval builds the same week label, or a year-month label, from a date.
 */
package com.zendemex.androidapp.util

import com.zendemex.androidapp.platform.Clock
import java.util.regex.Pattern
import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.temporal.IsoFields
import org.threeten.bp.temporal.TemporalAdjusters

class HFCalendar {
    /**
     * Instances come only from the companion's factories. timezone defaults to the system zone;
     * those factories never pass it, and equals and hashCode ignore it.
     */
    class YearWeek private constructor(
        val weekBasedYear: Int,
        val week: Int,
        val timezone: String = ZoneId.systemDefault().id
    ) :
        Comparable<YearWeek> {

        operator fun next(): YearWeek {
            return plusWeeks(1)
        }

        /**
         * Converts to the starting Saturday, shifts by whole weeks and maps back with
         * of(LocalDate), whose +2 day shift lands on a Monday. For example, 2020-W53 starts on
         * Saturday 2020-12-26; adding one week gives 2021-01-02, which is shifted to Monday
         * 2021-01-04 and read as 2021-W01. A negative count moves backwards.
         */
        fun plusWeeks(weeks: Int): YearWeek {
            if (weeks == 0) {
                return this
            }

            // Year boundaries and 52- or 53-week years are handled by LocalDate rather than by
            // arithmetic on the week number.
            val newDate = toLocalDate(weekBasedYear, week, timezone)
                .plusWeeks(weeks.toLong())

            return YearWeek.of(newDate)
        }

        fun minusWeeks(weeks: Int): YearWeek {
            if (weeks == 0) {
                return this
            }

            val newDate = toLocalDate(weekBasedYear, week, timezone)
                .minusWeeks(weeks.toLong())

            return YearWeek.of(newDate)
        }

        /**
         * Orders by year first, then by week. Only the sign of the result is meaningful; for
         * example, 2021-W01 against 2020-W53 gives 1.
         */
        override fun compareTo(other: YearWeek): Int {
            return if (weekBasedYear == other.weekBasedYear) {
                week - other.week
            } else weekBasedYear - other.weekBasedYear
        }

        /**
         * Writes a four-digit year and a two-digit week, for example 2021 and 1 as "2021-W01",
         * which is the exact form that of(String) accepts.
         */
        override fun toString(): String {
            return String.format(
                "%04d-W%02d", weekBasedYear,
                week
            )
        }

        /**
         * Week numbers stay below 64, so shifting the week left by 25 bits keeps it apart from the
         * low bits, where most year values sit.
         */
        override fun hashCode(): Int {
            return weekBasedYear xor (week shl 25)
        }

        /**
         * Equality uses only year and week, matching hashCode, so two instances with different
         * timezone values are equal.
         */
        override fun equals(obj: Any?): Boolean {
            if (this === obj) {
                return true
            }
            if (obj !is YearWeek) {
                return false
            }
            val other = obj as YearWeek?
            return weekBasedYear == other!!.weekBasedYear && week == other.week
        }

        /**
         * Dates are shifted forward by two days before the ISO week fields are read,
         * so each week runs from Saturday to Friday.
         */
        companion object {
            fun now(): YearWeek {
                return of(Clock.nowAsLocalDate(org.threeten.bp.Clock.systemDefaultZone()))
            }

            /**
             * Returns the Saturday that opens the week, resolved against the current date in the
             * instance's own timezone.
             */
            fun getStartDateForWeek(yearWeek: YearWeek): LocalDate? {
                return toLocalDate(
                    yearWeek.weekBasedYear,
                    yearWeek.week,
                    yearWeek.timezone
                )
            }

            /**
             * Same as the other overload, but the current date is taken in zoneId, and the result
             * is midnight of that Saturday in zoneId.
             */
            fun getStartDateForWeek(
                yearWeek: YearWeek,
                zoneId: ZoneId
            ): ZonedDateTime {
                return toLocalDate(
                    yearWeek.weekBasedYear,
                    yearWeek.week,
                    zoneId.id
                ).atStartOfDay(zoneId)
            }

            fun getDifferenceBetweenWeeks(
                yearWeek1: YearWeek,
                yearWeek2: YearWeek,
                step: Int
            ): Int {
                // Each year crossed adds the week count of that year. For example, 2020-W50 to
                // 2021-W02 gives (2 + 53 - 50) / step, i.e. 5 when step is 1.
                var sW = yearWeek2.week
                // Every year from the first year up to, but not including, the second one adds its
                // full week count. 28 December always falls in the last ISO week of its year, so
                // its week number is that count.
                for (y in yearWeek1.weekBasedYear until yearWeek2.weekBasedYear) {
                    sW += LocalDate.of(y, 12, 28).get(IsoFields.WEEK_OF_WEEK_BASED_YEAR)
                }
                return (sW - yearWeek1.week) / step
            }

            /**
             * Returns the given weekday on or after the start of [yearWeek],
             * as calculated by [getStartDateForWeek] in [zoneId].
             */
            fun getDateForWeekAndWeekdayInManageWeek(
                yearWeek: YearWeek,
                weekday: Int,
                zoneId: ZoneId
            ): ZonedDateTime {
                // DayOfWeek.of takes 1 for Monday through 7 for Sunday and throws for any other
                // value. For 2021-W01, which starts Saturday 2 January, weekday 1 gives 4 January,
                // 5 gives 8 January and 6 gives 2 January itself.
                return getStartDateForWeek(yearWeek, zoneId)
                    .with(TemporalAdjusters.nextOrSame(DayOfWeek.of(weekday)))
            }

            /**
             * The date is taken in the date-time's own zone and the time of day is dropped.
             */
            fun of(zonedDateTime: ZonedDateTime): YearWeek {
                val localDate = LocalDate.from(zonedDateTime)
                val localDateWithSundayFirstDayOfWeek = localDate.plusDays(2)
                val weekNumber =
                    localDateWithSundayFirstDayOfWeek.get(IsoFields.WEEK_OF_WEEK_BASED_YEAR)
                val weekBasedYear = localDateWithSundayFirstDayOfWeek.get(IsoFields.WEEK_BASED_YEAR)
                return YearWeek(weekBasedYear, weekNumber)
            }

            /**
             * Worked example: Saturday 2021-01-02 plus two days is Monday 2021-01-04, so it is
             * 2021-W01. Friday 2021-01-01 plus two days is Sunday 2021-01-03, which is ISO
             * 2020-W53.
             */
            fun of(localDate: LocalDate): YearWeek {
                val localDateWithSundayFirstDayOfWeek = localDate.plusDays(2)
                val weekNumber =
                    localDateWithSundayFirstDayOfWeek.get(IsoFields.WEEK_OF_WEEK_BASED_YEAR)
                val weekBasedYear = localDateWithSundayFirstDayOfWeek.get(IsoFields.WEEK_BASED_YEAR)
                return YearWeek(weekBasedYear, weekNumber)
            }

            /**
             * Only the shape is checked: four digits, "-W", then two digits. "2021-W05" gives year
             * 2021 and week 5, while an empty or malformed string throws IllegalArgumentException.
             */
            fun of(yearWeek: String): YearWeek {
                if (yearWeek.isNotEmpty() && isWeekFormat(yearWeek)) {
                    val parts = yearWeek.split("-W").dropLastWhile { it.isEmpty() }
                    if (parts.size == 2) {
                        return YearWeek(
                            parts[0].toInt(),
                            parts[1].toInt()
                        )
                    }
                }
                throw IllegalArgumentException("The provided year-week $yearWeek is not in proper ISO format. Eg. 2020-W01")
            }

            /**
             * Resolves the week against the current date in [timeZone]: the Monday of the ISO week
             * is found and moved back two days, to the Saturday that starts the week.
             */
            private fun toLocalDate(
                weekBasedYear: Int,
                weekOfWeekBasedYear: Int,
                timeZone: String
            ): LocalDate {
                val now =
                    Clock.nowAsLocalDate(org.threeten.bp.Clock.system(ZoneId.of(timeZone)))
                return toLocalDate(weekBasedYear, weekOfWeekBasedYear, now)
            }

            private fun toLocalDate(
                weekBasedYear: Int,
                weekOfWeekBasedYear: Int,
                now: LocalDate
            ): LocalDate {
                // Starting from a Monday makes the two week fields yield that week's Monday.
                // Subtracting two days then gives its Saturday, for example Monday 2021-01-04
                // becomes Saturday 2021-01-02 for 2021-W01.
                return now
                    .with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))
                    .with(IsoFields.WEEK_BASED_YEAR, weekBasedYear.toLong())
                    .with(IsoFields.WEEK_OF_WEEK_BASED_YEAR, weekOfWeekBasedYear.toLong())
                    .minusDays(2)
            }

            fun isWeekFormat(yearWeek: String): Boolean {
                // The pattern is compiled anew on each call; matches() requires the whole string
                // to fit.
                val pattern = Pattern.compile("^(\\d{4}-W)(\\d{2})$")
                val matcher = pattern.matcher(yearWeek)
                return matcher.matches()
            }
        }
    }

    /**
     * Holds either a week label, using the same Saturday-start weeks as YearWeek, or a calendar
     * month label. Instances are made through of.
     */
    class Interval private constructor(private val type: Type, private val year: Int, private val unit: Int) {
        enum class Type(val separator: String) {
            WEEK("-W"),
            MONTH("-M");

            /**
             * Gives "week" or "month"; name() keeps the upper-case constant name.
             */
            override fun toString() = super.toString().lowercase()
        }

        override fun toString(): String {
            return String.format("%04d%s%02d", year, type.separator, unit)
        }

        companion object {
            /**
             * For example, any time on 15 March 2021 gives "2021-M03".
             */
            fun getMonth(zonedDateTime: ZonedDateTime): String = of(Type.MONTH, zonedDateTime.toLocalDate()).toString()

            fun of(type: Type, localDate: LocalDate): Interval {
                return when (type) {
                    Type.MONTH -> Interval(
                        type = Type.MONTH,
                        year = localDate.year,
                        unit = localDate.month.value
                    )
                    else -> localDate.plusDays(2).let {
                        // The two-day shift matches YearWeek.of, so a given date gets the same
                        // year and week as its YearWeek.
                        Interval(
                            type = Type.WEEK,
                            year = it.get(IsoFields.WEEK_BASED_YEAR),
                            unit = it.get(IsoFields.WEEK_OF_WEEK_BASED_YEAR)
                        )
                    }
                }
            }
        }
    }
}
