package com.zendemex.domain.customerwallet

import com.zendemex.calendar.HFCalendar.YearWeek
import org.threeten.bp.LocalDate
import org.threeten.bp.temporal.IsoFields.WEEK_OF_WEEK_BASED_YEAR

class WalletWeekIndexHelper {

    /**
     * Argument order does not matter across years because the weeks are sorted first; within one
     * year they are passed as given.
     */
    fun getWeekIndex(firstYearWeek: YearWeek, secondYearWeek: YearWeek): Int {
        return if (firstYearWeek.weekBasedYear != secondYearWeek.weekBasedYear) {
            val sortedWeeks =
                listOf(firstYearWeek, secondYearWeek).sortedBy { it.weekBasedYear }
            // Only reached when the two weeks fall in different week-based years, so after sorting
            // index 0 is the earlier year and index 1 the later.
            val firstYear = sortedWeeks[0].weekBasedYear
            // The later week is re-expressed as a week number of the earlier year by adding the
            // weeks of each year before its own, 52 or 53, e.g. 2024 week 3 becomes week 55 of
            // 2023, so both weeks share one year before the difference is taken.
            val modifiedSecondWeek = getModifiedSecondYear(firstYear, sortedWeeks[1])

            modifiedSecondWeek - sortedWeeks[0].week
        } else {
            getDifferenceBetweenWeeks(firstYearWeek, secondYearWeek)
        }
    }

    private fun getDifferenceBetweenWeeks(firstWeek: YearWeek, secondWeek: YearWeek): Int {
        // The trailing 1 is passed through unchanged to YearWeek.getDifferenceBetweenWeeks for
        // every comparison.
        return YearWeek.getDifferenceBetweenWeeks(firstWeek, secondWeek, 1)
    }

    // e.g firstYear = 2023 secondWeek = 2024-W06 -> week-52 of 2023 + 6; 28 December always
    // falls in a year's last week
    private fun getModifiedSecondYear(yearNumber: Int, secondWeek: YearWeek): Int {
        return secondWeek.week +
            (yearNumber until secondWeek.weekBasedYear).sumOf { LocalDate.of(it, 12, 28).get(WEEK_OF_WEEK_BASED_YEAR) }
    }
}
