/*
 * Whole-number price figures taken from a subscription, plus shippedDiscountedBoxes.
 */
package com.zendemex.features.giftsanddiscounts.domain.model

data class PricesDataFromSubscription(
    val productPrice: Int,
    val shippingPrice: Int,
    val shippedDiscountedBoxes: Int,
)
