/*
 * Numbers deliveries in input order. Each one gets its zero-based position, and only deliveries
 * whose cutoff has not passed and that are not paused also get a 1-based running count.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.mapper

import com.zendemex.calendar.DateTimeUtils
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate

internal class DeliveryIndexMapper(private val dateTimeUtils: DateTimeUtils) {

    fun apply(item: List<DeliveryDate>): List<DeliveryRawIndexed> {
        val indexed = ArrayList<DeliveryRawIndexed>(item.size)
        var index = 0
        var notPassedIndex = 1
        item.forEach { delivery ->
            val didCutoffPassed = delivery.didCutOffPass(dateTimeUtils) || delivery.status == DeliveryDate.Status.PAUSED
            // Passed or paused deliveries get -1 and don't advance the counter
            val deliveryNotPassedIndex = if (didCutoffPassed) {
                -1
            } else {
                // Post-increment hands out the current count before advancing it. For the sequence
                // [open, passed, open], this gives notPassedIndex 1, -1, 2 while index is 0, 1, 2.
                notPassedIndex++
            }
            indexed.add(DeliveryRawIndexed(delivery, index++, deliveryNotPassedIndex))
        }
        return indexed
    }

    internal data class DeliveryRawIndexed(
        val deliveryDateRaw: DeliveryDate,
        val index: Int,
        val notPassedIndex: Int,
    )
}
