/*
 * Compares and combines date ranges whose bounds are date strings, parsing each bound with
 * LocalDate.parse. isRangeBetweenDates and mergeDateRanges test the ALL_DATES and NO_DATES values
 * by equality before parsing anything, and isDateInRange uses neither.
 */
package com.zendemex.data.deliverydate

import com.zendemex.calendar.DateTimeUtils
import com.zendemex.data.deliverydate.datasource.model.DeliveryDateRaw
import com.zendemex.androidapp.data.DatesRange
import org.threeten.bp.LocalDate

class DatesFilter(private val dateTimeUtils: DateTimeUtils) {

    fun isRangeBetweenDates(
        datesRangeToCompare: DatesRange,
        savedDatesRange: DatesRange
    ): Boolean {
        if (savedDatesRange == DatesRange.ALL_DATES) return true
        // Widen the saved range by one day on each side so its bounds are inclusive
        val from = LocalDate.parse(savedDatesRange.start).minusDays(1)
        val to = LocalDate.parse(savedDatesRange.end).plusDays(1)
        val datesRangeToCompareStart = LocalDate.parse(datesRangeToCompare.start)
        val datesRangeToCompareEnd = LocalDate.parse(datesRangeToCompare.end)

        // Both checks are strict against the widened bounds, so a compared range equal to the
        // saved range passes, while one starting or ending a day outside it fails.
        return (from.isBefore(datesRangeToCompareStart) && to.isAfter(datesRangeToCompareEnd))
    }

    fun isDateInRange(date: DeliveryDateRaw, datesRange: DatesRange): Boolean {
        val deliveryDate: LocalDate = date.toLocalDate(dateTimeUtils)
        val from = LocalDate.parse(datesRange.start)
        val to = LocalDate.parse(datesRange.end)
        // The start bound is inclusive but the end is exclusive, so a delivery falling exactly on
        // datesRange.end returns false.
        return (deliveryDate.isEqual(from) || deliveryDate.isAfter(from)) && deliveryDate.isBefore(
            to
        )
    }

    fun mergeDateRanges(
        datesRange1: DatesRange,
        datesRange2: DatesRange
    ): DatesRange {
        return if (datesRange1 == DatesRange.ALL_DATES || datesRange2 == DatesRange.ALL_DATES) {
            DatesRange.ALL_DATES
        } else if (datesRange1 == DatesRange.NO_DATES) {
            datesRange2
        } else if (datesRange2 == DatesRange.NO_DATES) {
            datesRange1
        } else {
            val date1From = LocalDate.parse(datesRange1.start)
            val date1To = LocalDate.parse(datesRange1.end)
            val date2From = LocalDate.parse(datesRange2.start)
            val date2To = LocalDate.parse(datesRange2.end)
            // The result spans the earliest start to the latest end, so any gap between two
            // disjoint ranges is included, and toString writes ISO dates that parse back.
            DatesRange(
                min(date1From, date2From).toString(),
                max(date1To, date2To).toString(),
            )
        }
    }

    private fun min(date1: LocalDate, date2: LocalDate): LocalDate {
        // For equal dates both branches give the same value.
        return if (date1 > date2) date2 else date1
    }

    private fun max(date1: LocalDate, date2: LocalDate): LocalDate {
        return if (date1 <= date2) date2 else date1
    }
}
