/*
 * Numbers a list of raw delivery dates in two ways: by position in the full list, and by position
 * among the upcoming deliveries only. Past or paused weeks get -1 in the second count, so later
 * steps can tell them apart.
 */
package com.zendemex.androidapp.domain.delivery.deliveries

import com.zendemex.androidapp.data.subscription.datasource.model.DeliveryDateRaw
import com.zendemex.androidapp.util.HFCalendar.YearWeek

class DeliveryIndexMapper {

    data class DeliveryRawIndexed(
        val deliveryDateRaw: DeliveryDateRaw,
        val index: Int,
        val notPassedIndex: Int
    )

    fun apply(item: List<DeliveryDateRaw>): List<DeliveryRawIndexed> {
        /**
         * Shared by every lambda call, so it counts upcoming deliveries in list order.
         */
        var notPassedIndex = 0
        return item.mapIndexed { index, deliveryDateRaw ->
            DeliveryRawIndexed(
                deliveryDateRaw,
                index,
                if (isDeliveryWeekBiggerOrEqualThanCurrentWeek(deliveryDateRaw.id) &&
                    deliveryDateRaw.status != DeliveryDateRaw.StatusRaw.PAUSED
                ) {
                    // Postfix increment hands out the old value, so the first upcoming delivery
                    // gets 0. For the list [past, current, paused, next], the indexes are 0..3 and
                    // the counts are -1, 0, -1, 1.
                    notPassedIndex++
                } else {
                    -1
                }
            )
        }
    }

    /**
     * The year is compared first, then the week number.
     */
    private fun isDeliveryWeekBiggerOrEqualThanCurrentWeek(deliveryWeek: String): Boolean {
        // Takes the delivery id as a year-week string and compares it with the current week.
        return YearWeek.of(deliveryWeek) >= YearWeek.now()
    }
}
