/*
 * Describes the box product used for delivery cost: its family, handle, prices, and the meal and
 * person specs.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.basket.usecase

import com.zendemex.domain.delivery.deliverydate.model.DeliveryDateSpecs

data class DeliveryCostProductType(
    val familyHandle: String,
    val handle: String,
    private val price: Int,
    private val shippingPrice: Int,
    val oneOffPrice: Int,
    val specs: DeliveryDateSpecs
)
