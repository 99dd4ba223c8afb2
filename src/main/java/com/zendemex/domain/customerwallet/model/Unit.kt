package com.zendemex.domain.customerwallet.model

/**
 * Data class that represents one unit (box) of a promise, with its benefits and delivery.
 *
 * @param benefits The benefits granted by this unit.
 * @param promiseId The identifier of the promise the unit belongs to.
 * @param box The box number of the unit, if known.
 * @param used Whether the unit has already been used.
 * @param applicable Whether the unit can be applied.
 * @param delivery The delivery the unit is linked to, if any.
 */
data class Unit(
    val benefits: List<Benefit>,
    val promiseId: String?,
    val box: Int?,
    val used: Boolean,
    val applicable: Boolean,
    val delivery: Delivery?,
) {
    data class Delivery(
        val id: String,
        val deliveryDate: String,
    )
}
