/*
 * Pairs one delivery date option with its list of delivery options.
 */
package com.zendemex.domain.delivery.options.model

data class DeliveryDateOptionsInfo(
    val deliveryDate: DeliveryDateOptionInfo,
    val deliveryOptions: List<DeliveryOptionInfo>
)
