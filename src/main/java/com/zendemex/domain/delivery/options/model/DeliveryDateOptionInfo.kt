/*
 * Models one offered delivery date as either a regular date or a holiday date that carries its
 * reason; both share the id and date of the sealed base.
 */
package com.zendemex.domain.delivery.options.model

sealed class DeliveryDateOptionInfo(
    val id: String,
    val deliveryDate: String
) {
    class Regular(
        id: String,
        deliveryDate: String
    ) : DeliveryDateOptionInfo(id, deliveryDate)

    class Holiday(
        id: String,
        deliveryDate: String,
        val holidayReason: String
    ) : DeliveryDateOptionInfo(id, deliveryDate)
}
