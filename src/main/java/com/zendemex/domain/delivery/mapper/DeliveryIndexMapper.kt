/*
 * Pairs each delivery date with an index that counts only dates whose cut-off has not passed,
 * keeping input order and size. A first map builds index/date pairs, and a second wraps them into
 * DeliveryIndexed.
 */
package com.zendemex.domain.delivery.mapper

import com.zendemex.calendar.DateTimeUtils
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate

class DeliveryIndexMapper(private val dateTimeUtils: DateTimeUtils) {

    /**
     * An empty list yields an empty list; index is local, so each call restarts at 1.
     */
    fun apply(item: List<DeliveryDate>): List<DeliveryIndexed> {
        // Deliveries whose cut-off has not passed get a running index starting at 1; passed ones get -1
        var index = 1

        return item.map { deliveryDate ->
            if (!deliveryDate.didCutOffPass(dateTimeUtils)) {
                // Post-increment: the pair gets the current value, so [open, passed, open] gives
                // 1, -1, 2.
                index++ to deliveryDate
            } else {
                -1 to deliveryDate
            }
        }.map { indexedVal: Pair<Int, DeliveryDate> ->
            indexedVal.run { DeliveryIndexed(indexedVal.second, indexedVal.first) }
        }
    }

    data class DeliveryIndexed(val deliveryDate: DeliveryDate, val notPassedIndex: Int)

    companion object
}
