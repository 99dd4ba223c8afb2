/*
 * Pairs a discount amount with how it applies, as a percentage or a fixed amount.
 */
package com.zendemex.features.loyaltyprogram.journey.domain.model

data class Discount(
    val value: Float,
    val type: DiscountType
)
