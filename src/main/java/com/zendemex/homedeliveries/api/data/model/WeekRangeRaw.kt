/*
 * Serializable entry holding a week, a product SKU and a delivery option, all as plain strings.
 */
package com.zendemex.homedeliveries.api.data.model

import kotlinx.serialization.Serializable

@Serializable
data class WeekRangeRaw(
    val week: String,
    val productSKU: String,
    val deliveryOption: String
)
