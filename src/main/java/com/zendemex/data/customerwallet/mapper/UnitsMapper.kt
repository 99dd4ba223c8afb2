/*
 * Maps raw units into domain units and hands benefits and delivery to their own mappers.
 */
package com.zendemex.data.customerwallet.mapper

import com.zendemex.data.customerwallet.model.UnitRaw
import com.zendemex.domain.customerwallet.model.Unit

class UnitsMapper(private val benefitsMapper: BenefitsMapper, private val deliveryMapper: DeliveryMapper) {
    fun toDomain(unitsRaw: List<UnitRaw>?): List<Unit> {
        // Null input gives an empty list; absent used and applicable flags are read as false,
        // while a null delivery stays null.
        return unitsRaw?.map { raw ->
            Unit(
                benefitsMapper.toDomain(raw.benefits),
                raw.promiseId,
                raw.box,
                raw.used ?: false,
                raw.applicable ?: false,
                deliveryMapper.toDomain(raw.delivery)
            )
        }.orEmpty()
    }
}
