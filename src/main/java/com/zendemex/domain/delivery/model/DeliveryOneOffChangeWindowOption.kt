package com.zendemex.domain.delivery.model

/**
 * One time window of a day option; the price is in cents.
 */
data class DeliveryOneOffChangeWindowOption(
    var selected: Boolean,
    val priceInCents: Int,
    val handle: String,
    val deliveryFrom: String,
    val deliveryTo: String,
    val cutoffDate: String
) {
    val isSelected: Boolean
        get() = selected

    val price: Int
        get() = priceInCents
}
