/*
 * One summary line item: display name, quantity to show and image URL.
 */
package com.zendemex.features.ordersummary.domain.model

data class OrderSummaryRecipe(
    val name: String,
    val quantity: Int,
    val imageUrl: String
)
