/*
 * Kotlinx-serializable request payload holding a week, product SKU, delivery option and postcode,
 * all as plain strings.
 */
package com.zendemex.data.homeweeks.datasource.model

import kotlinx.serialization.Serializable

@Serializable
data class HomeWeekRequestRaw(
    val week: String,
    val productSku: String,
    val deliveryOption: String,
    val postcode: String
)
