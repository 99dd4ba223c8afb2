/*
 * Builds the date range for weekly navigation as a DatesRange of two LocalDate strings, both taken
 * from what YearWeek.getStartDateForWeek returns in the supplied zone. The start comes from the
 * given year week and the end from a later week chosen by maxWeekCount.
 */
package com.zendemex.domain.delivery.deliverydate.usecase

import com.zendemex.calendar.HFCalendar.YearWeek
import com.zendemex.androidapp.data.DatesRange
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime

class DeliveryRangeHelper {

    /**
     * If maxWeekCount is zero, the range ends 6 weeks after the given year week.
     */
    fun getRange(
        maxWeekCount: Int = 0,
        yearWeek: YearWeek = YearWeek.now(),
        dateTimeZone: ZoneId
    ) : DatesRange {
        val startDate = getStartDateForWeeklyNav(yearWeek, dateTimeZone)
        val endDate = getEndDateForWeeklyNav(maxWeekCount, yearWeek, dateTimeZone)
        return DatesRange(startDate.toString(), endDate.toString())
    }

    private fun getStartDateForWeeklyNav(yearWeek: YearWeek, dateTimeZone: ZoneId) =
        getStartDate(yearWeek.toString(), dateTimeZone).toLocalDate()

    private fun getEndDateForWeeklyNav(
        maxWeekCount: Int,
        yearWeek: YearWeek,
        dateTimeZone: ZoneId
    ): LocalDate {
        // A nonzero count adds one extra week, so maxWeekCount 4 ends the range at the start date
        // of yearWeek plus 5 weeks.
        return getStartDate(
            yearWeek.plusWeeks(if (maxWeekCount == 0) 6 else maxWeekCount + 1).toString(),
            dateTimeZone
        ).toLocalDate()
    }

    private fun getStartDate(startWeek: String, dateTimeZone: ZoneId): ZonedDateTime {
        // The week is turned into a string and parsed back before its start date is taken; the
        // zoned result is cut to a LocalDate by both callers.
        val start = YearWeek.of(startWeek)
        return YearWeek.getStartDateForWeek(start, dateTimeZone)
    }

    companion object
}
