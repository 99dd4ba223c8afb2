/*
 * Parses the start and end strings of each DatesRange as LocalDate values to decide whether a
 * saved range covers a requested one and whether a delivery date falls inside a range.
 */
package com.zendemex.androidapp.data.deliverydate

import com.zendemex.androidapp.data.deliverydate.datasource.model.DeliveryDateRaw
import com.zendemex.calendar.DateTimeUtils
import com.zendemex.androidapp.data.DatesRange
import org.threeten.bp.LocalDate

class DatesFilter(private val dateTimeUtils: DateTimeUtils) {

    fun isRangeBetweenDates(datesRangeToCompare: DatesRange, savedDatesRange: DatesRange): Boolean {
        // ALL_DATES covers every request and returns before its bounds are parsed.
        if (savedDatesRange == DatesRange.ALL_DATES) {
            return true
        }
        val beforeStart = LocalDate.parse(savedDatesRange.start)
            .minusDays(1)
        val afterEnd = LocalDate.parse(savedDatesRange.end)
            .plusDays(1)
        val start = LocalDate.parse(datesRangeToCompare.start)
        val end = LocalDate.parse(datesRangeToCompare.end)
        // Padding each saved bound by a day turns the strict checks inclusive: a saved start of
        // day 10 becomes day 9, so requests starting on day 10 or later pass.
        return beforeStart.isBefore(start) && afterEnd.isAfter(end)
    }

    fun isDateInRange(date: DeliveryDateRaw, datesRange: DatesRange): Boolean {
        val deliveryDate = date.toLocalDate(dateTimeUtils)
        val start = LocalDate.parse(datesRange.start)
        val end = LocalDate.parse(datesRange.end)
        // The start is inclusive and the end exclusive: a delivery on the end day fails.
        return (deliveryDate.isEqual(start) || deliveryDate.isAfter(start)) && deliveryDate.isBefore(end)
    }
}
