/*
 * Fills out a week so that each weekday number from 1 to 7 has exactly one
 * DeliveryOneOffChangeDayOption: the first available option for that day is kept, and a missing
 * day gets a disabled placeholder with no windows, dated through YearWeek for the given week and
 * zone. The result is ordered by date, not by day number.
 */
package com.zendemex.androidapp.domain.delivery.reschedule

import com.zendemex.androidapp.extension.toDate
import com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog.changedeliveryday.DeliveryOneOffChangeDayOption
import com.zendemex.androidapp.util.HFCalendar.YearWeek
import org.threeten.bp.ZoneId

class DisabledOneOffDeliveryDaysDecorator {
    fun apply(
        week: String,
        availableOptions: List<DeliveryOneOffChangeDayOption>,
        zoneId: ZoneId
    ): List<DeliveryOneOffChangeDayOption> {
        val availableDaysList = mutableListOf<DeliveryOneOffChangeDayOption>()
        val yearWeek = YearWeek.of(week)

        (1..7).forEach { deliveryDay ->
            val currentDay = availableOptions.firstOrNull { it.deliveryDay == deliveryDay }

            // Options whose deliveryDay is outside 1..7, and any later option that repeats a day,
            // never reach the result.
            if (currentDay == null) {
                availableDaysList.add(createDisabledDeliveryOneOffChangeDayOption(yearWeek, deliveryDay, zoneId))
            } else {
                availableDaysList.add(currentDay)
            }
        }

        return availableDaysList.sortedBy { it.date }
    }

    private fun createDisabledDeliveryOneOffChangeDayOption(
        week: YearWeek,
        deliveryDay: Int,
        id: ZoneId
    ) = DeliveryOneOffChangeDayOption(
        deliveryDay,
        YearWeek
            .getDateForWeekAndWeekdayInManageWeek(week, deliveryDay, id)
            .toDate(),
        emptyList()
    )
}
