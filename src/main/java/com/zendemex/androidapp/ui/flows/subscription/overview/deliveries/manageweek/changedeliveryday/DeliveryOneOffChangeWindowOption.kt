/*
 * Describes one delivery time window, keyed by handle. isSelected is mutable so the presenter can
 * mark the choice.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.manageweek.changedeliveryday

data class DeliveryOneOffChangeWindowOption(
    val handle: String,
    val deliveryFrom: String,
    val deliveryTo: String,
    val price: Int?,
    var isSelected: Boolean
)
