/*
 * Pairs one delivery date with the list of delivery options offered for that date.
 */
package com.zendemex.androidapp.domain.deliveryoptions.models

class DeliveryDateOptionsInfo(
    val deliveryDate: DeliveryDateOptionInfo,
    val deliveryOptions: List<DeliveryOptionInfo>
)
