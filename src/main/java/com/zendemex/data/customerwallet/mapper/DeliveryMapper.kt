/*
 * Maps an optional raw delivery to a domain delivery holding only its id and date; null stays
 * null.
 */
package com.zendemex.data.customerwallet.mapper

import com.zendemex.data.customerwallet.model.UnitRaw
import com.zendemex.domain.customerwallet.model.Unit

class DeliveryMapper {
    fun toDomain(deliveryRaw: UnitRaw.DeliveryRaw?): Unit.Delivery? {
        return deliveryRaw?.let {
            return Unit.Delivery(it.id, it.deliveryDate)
        }
    }
}
