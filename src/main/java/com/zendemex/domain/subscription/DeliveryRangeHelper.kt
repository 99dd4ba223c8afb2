/*
 * Builds a DatesRange of two ISO date strings around a week. Both ends come from getStartDate,
 * which formats a shifted YearWeek to text and parses it back before asking for that week's start
 * in the given zone.
 */
package com.zendemex.domain.subscription

import com.zendemex.calendar.DateTimeUtils
import com.zendemex.calendar.HFCalendar.YearWeek
import com.zendemex.androidapp.data.DatesRange
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime

/**
 * Calculates the delivery dates range [DatesRange], starting three weeks before the given week
 * and ending after the desired number of future weeks.
 */
class DeliveryRangeHelper(
    dateTimeUtils: DateTimeUtils
) {
    /**
     * This is read once at construction, so the default zone stays fixed for the life of this
     * helper.
     */
    private val currentDateTimeZone = dateTimeUtils.getTimeZone()

    fun getRange(
        weeks: Int = 0,
        yearWeek: YearWeek = YearWeek.now(),
        dateTimeZone: ZoneId = currentDateTimeZone
    ): DatesRange {
        val startDate = getStartDateForWeeklyNav(yearWeek, dateTimeZone)
        val endDate = getEndDateForWeeklyNav(weeks, yearWeek, dateTimeZone)

        return DatesRange(startDate.toString(), endDate.toString())
    }

    private fun getStartDateForWeeklyNav(week: YearWeek, dateTimeZone: ZoneId): LocalDate =
        getStartDate(week.minusWeeks(3).toString(), dateTimeZone).toLocalDate()

    private fun getEndDateForWeeklyNav(weeks: Int, week: YearWeek, dateTimeZone: ZoneId): LocalDate =
        getStartDate(week.plusWeeks(if (weeks == 0) 6 else weeks + 1).toString(), dateTimeZone).toLocalDate()

    private fun getStartDate(yearWeekString: String, id: ZoneId): ZonedDateTime =
        YearWeek.getStartDateForWeek(YearWeek.of(yearWeekString), id)

    companion object
}
