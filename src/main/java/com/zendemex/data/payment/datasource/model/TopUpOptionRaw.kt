/*
 * Carries one serializable top-up offer, with Float prices and bonus but discountPercentage kept
 * as a String.
 */
package com.zendemex.data.payment.datasource.model

import kotlinx.serialization.Serializable

@Serializable
data class TopUpOptionRaw(
    val systemCountry: String,
    val originalPrice: Float,
    val offerPrice: Float,
    val bonus: Float,
    val id: String,
    val discountPercentage: String,
)
