/*
 * Holds one delivery option as received, with every field nullable so that absent values survive
 * parsing.
 */
package com.zendemex.androidapp.data.deliverydate.datasource.model

data class DeliveryOptionRaw(
    val handle: String?,
    val deliveryFrom: String?,
    val deliveryTo: String?,
    val cutoff: String?,
    val priceInCents: Int?,
    val deliveryDay: Int?,
    val availableOnCheckout: Boolean?
)
