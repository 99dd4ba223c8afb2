/*
 * Raw delivery option in which every field is nullable, so consumers must handle any missing
 * value.
 */
package com.zendemex.androidapp.data.deliverydatesoptions.model

data class DeliveryDateOptionRaw(
    val handle: String?,
    val deliveryFrom: String?,
    val deliveryTo: String?,
    val cutoff: String?,
    val deliveryDay: Int?,
    val priceInCents: Int?,
    val availableOnCheckout: Boolean?,
    val utilizationFactor: String?
)
