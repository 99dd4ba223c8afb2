/*
 * Models a delivery date choice as either a regular or a holiday date, and both kinds carry an id
 * and a date string.
 */
package com.zendemex.androidapp.domain.deliveryoptions.models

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
        holidayDelivery: String
    ) : DeliveryDateOptionInfo(id, deliveryDate)
}
