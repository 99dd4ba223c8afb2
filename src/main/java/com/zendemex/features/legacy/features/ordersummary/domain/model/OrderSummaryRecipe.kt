/*
 * One summary recipe entry: its display name, quantity and image URL.
 */
package com.zendemex.features.legacy.features.ordersummary.domain.model

data class OrderSummaryRecipe(
    val name: String,
    val quantity: Int,
    val imageUrl: String
)
