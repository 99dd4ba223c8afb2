/*
 * Tests delivery dates against date ranges: whether a range fits inside a filter range, and
 * whether a raw delivery date falls inside a range.
 */
package com.zendemex.androidapp.data

import com.zendemex.androidapp.data.subscription.datasource.model.DeliveryDateRaw
import com.zendemex.androidapp.util.DateTimeUtils

import org.threeten.bp.LocalDate

class DatesFilter(private val dateTimeUtils: DateTimeUtils) {

    fun isRangeBetweenDates(rangeStart: LocalDate, rangeEnd: LocalDate, dates: DatesRange): Boolean {
        // ALL_DATES accepts any range without parsing its fields.
        return if (dates == DatesRange.ALL_DATES) {
            true
        } else {
            // Widening by one day each side makes both filter bounds inclusive, since isBefore and
            // isAfter are strict.
            val filterMinDeliveryDate = LocalDate.parse(dates.start).minusDays(1L)
            val filterMaxDeliveryDate = LocalDate.parse(dates.end).plusDays(1L)

            filterMinDeliveryDate.isBefore(rangeStart) && filterMaxDeliveryDate.isAfter(rangeEnd)
        }
    }

    fun isDateInRange(date: DeliveryDateRaw, rangeStart: LocalDate, rangeEnd: LocalDate): Boolean {
        val dateLocal = date.toLocalDate(dateTimeUtils)

        // Start is inclusive and end exclusive.
        return (dateLocal.isEqual(rangeStart) || dateLocal.isAfter(rangeStart)) && dateLocal.isBefore(rangeEnd)
    }
}
