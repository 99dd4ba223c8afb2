/*
 * Holds a description string plus start and end index pairs marking two price spans inside it.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.discountawareness.mwd.model

data class Description(
    val text: String,
    val startIndexShippingPrice: Int,
    val endIndexShippingPrice: Int,
    val startIndexDiscountedPrice: Int,
    val endIndexDiscountedPrice: Int
)
