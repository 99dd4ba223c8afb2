/*
 * Holds one ingredient's float amount and unit, keyed by a string ID.
 */
package com.zendemex.domain.recipe.repository.model

data class YieldIngredient(
    val id: String,
    val amount: Float,
    val unit: String
)
