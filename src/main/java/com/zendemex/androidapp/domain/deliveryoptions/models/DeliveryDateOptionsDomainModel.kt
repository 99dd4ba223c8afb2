/*
 * Pairs a delivery date option with the delivery options available for it.
 */
package com.zendemex.androidapp.domain.deliveryoptions.models

class DeliveryDateOptionsDomainModel(
    val deliveryDate: DeliveryDateOptionDomainModel,
    val deliveryOptions: List<DeliveryOptionDomainModel>
)
