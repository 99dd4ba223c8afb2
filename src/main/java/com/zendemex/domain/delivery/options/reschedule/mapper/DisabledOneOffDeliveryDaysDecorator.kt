/*
 * Fills out a week so that each weekday from 1 to 7 has exactly one day option, returned in date
 * order. The first available option for a weekday is kept as it is. A weekday with no available
 * option gets a disabled entry with no windows, and its date is computed from the week and weekday
 * in the system default time zone.
 */
package com.zendemex.domain.delivery.options.reschedule.mapper

import com.zendemex.calendar.HFCalendar.YearWeek
import com.zendemex.calendar.toDate
import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.delivery.model.DeliveryOneOffChangeDayOption
import org.threeten.bp.ZoneId

class DisabledOneOffDeliveryDaysDecorator {

    fun apply(
        week: String,
        availableOptions: List<DeliveryOneOffChangeDayOption>,
        country: Country
    ): List<DeliveryOneOffChangeDayOption> {
        val result = mutableListOf<DeliveryOneOffChangeDayOption>()
        val hfWeek = YearWeek.of(week)
        (1..7).forEach { hfWeekDay ->
            availableOptions
                .firstOrNull { it.deliveryDay == hfWeekDay }
                .also { optionDay ->
                    if (optionDay == null) {
                        result.add(
                            createDisabledDeliveryOneOffChangeDayOption(hfWeek, hfWeekDay, country)
                        )
                    } else {
                        // Only the first option for each weekday is used, so later options with
                        // the same deliveryDay are dropped, and options whose deliveryDay falls
                        // outside 1..7 are never added.
                        result.add(optionDay)
                    }
                }
        }
        return result.sortedBy { it.date }
    }

    private fun createDisabledDeliveryOneOffChangeDayOption(
        hfWeek: YearWeek,
        hfWeekDay: Int,
        country: Country
    ): DeliveryOneOffChangeDayOption {
        val date = YearWeek
            .getDateForWeekAndWeekdayInEditDelivery(hfWeek, hfWeekDay, ZoneId.systemDefault())
            .toDate()
        return DeliveryOneOffChangeDayOption(
            hfWeekDay,
            date,
            country,
            emptyList()
        )
    }

    companion object
}
