/*
 * Describes one selectable top-up offer with its prices, bonus and id.
 */
package com.zendemex.domain.payment.repository.model

data class TopUpOption(
    val originalPrice: Float,
    val offerPrice: Float,
    val bonus: Float,
    val id: String,
    val discountPercentage: String
)
