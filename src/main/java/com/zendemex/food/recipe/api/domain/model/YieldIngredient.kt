/*
 * One ingredient's amount and unit, keyed by its id, within a yield.
 */
package com.zendemex.food.recipe.api.domain.model

data class YieldIngredient(val id: String, val amount: Float, val unit: String)
