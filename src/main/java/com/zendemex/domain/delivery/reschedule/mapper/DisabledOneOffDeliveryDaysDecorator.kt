/*
 * Pads a week's enabled one-off day options out to a full seven-day list, adding placeholder days
 * with no windows for weekdays that have none, and orders the result by date.
 */
package com.zendemex.domain.delivery.reschedule.mapper

import com.zendemex.calendar.HFCalendar.YearWeek
import com.zendemex.calendar.toDate
import com.zendemex.domain.delivery.model.DeliveryOneOffChangeDayOption
import org.threeten.bp.ZoneId

class DisabledOneOffDeliveryDaysDecorator {
    // Every day of the week without an available option gets a disabled entry
    fun apply(
        week: String,
        availableOptions: List<DeliveryOneOffChangeDayOption>
    ): List<DeliveryOneOffChangeDayOption> {
        val daysOption = mutableListOf<DeliveryOneOffChangeDayOption>()
        val yearWeek = YearWeek.of(week)
        (FIRST_DAY_OF_WEEK..LAST_DAY_OF_WEEK).forEach { calendarWeekDay ->
            val deliveryWeekDayOption = availableOptions.firstOrNull { it.deliveryDay == calendarWeekDay }
            // Only the first option found for a weekday is kept, so duplicates for a day are
            // dropped, and options whose deliveryDay falls outside 1..7 never reach the result;
            // the list therefore always has exactly seven entries.
            if (deliveryWeekDayOption == null) {
                daysOption += createDisabledDeliveryOneOffChangeDayOption(yearWeek, calendarWeekDay)
            } else {
                daysOption += deliveryWeekDayOption
            }
        }
        return daysOption.sortedBy(DeliveryOneOffChangeDayOption::date)
    }

    private fun createDisabledDeliveryOneOffChangeDayOption(week: YearWeek, calendarDay: Int): DeliveryOneOffChangeDayOption {
        // Placeholder dates are computed from the week and weekday in the device's default time
        // zone.
        val date = YearWeek
            .getDateForWeekAndWeekdayInManageWeek(week, calendarDay, ZoneId.systemDefault())
            .toDate()
        return DeliveryOneOffChangeDayOption(
            deliveryDay = calendarDay,
            date = date,
            windows = emptyList(),
        )
    }

    companion object {
        private const val FIRST_DAY_OF_WEEK = 1
        private const val LAST_DAY_OF_WEEK = 7
    }
}
