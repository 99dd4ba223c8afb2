/*
 * Models a delivery date option as either a regular or a holiday date, each with an id and date
 * string.
 */
package com.zendemex.androidapp.domain.deliveryoptions.models

sealed class DeliveryDateOptionDomainModel(
    val id: String,
    val deliveryDate: String
) {

    class Regular(id: String, deliveryDate: String) : DeliveryDateOptionDomainModel(id, deliveryDate)
    class Holiday(id: String, deliveryDate: String, holidayDelivery: String) :
        DeliveryDateOptionDomainModel(id, deliveryDate)
}
