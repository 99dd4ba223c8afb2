package com.zendemex.domain.customerwallet

import com.zendemex.calendar.HFCalendar.YearWeek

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
            // The later week is re-expressed as a week of the earlier year by adding 52, e.g. 2024
            // week 3 becomes "2023-W55", so both weeks share one year before the difference is
            // taken.
            val modifiedSecondWeek = getModifiedSecondYear(firstYear, sortedWeeks[1].week)

            getDifferenceBetweenWeeks(sortedWeeks[0], modifiedSecondWeek)
        } else {
            getDifferenceBetweenWeeks(firstYearWeek, secondYearWeek)
        }
    }

    private fun getDifferenceBetweenWeeks(firstWeek: YearWeek, secondWeek: YearWeek): Int {
        // The trailing 1 is passed through unchanged to YearWeek.getDifferenceBetweenWeeks for
        // every comparison.
        return YearWeek.getDifferenceBetweenWeeks(firstWeek, secondWeek, 1)
    }

    // e.g firstYear = 2023 weekNumber = 6 -> week-52 of 2023 + 6
    private fun getModifiedSecondYear(yearNumber: Int, weekNumber: Int): YearWeek {
        return YearWeek.of("$yearNumber-W${weekNumber + 52}")
    }
}
