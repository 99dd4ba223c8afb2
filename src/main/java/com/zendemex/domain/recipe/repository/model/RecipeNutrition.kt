/*
 * One nutrition entry: a Float amount with its unit, type and name.
 */
package com.zendemex.domain.recipe.repository.model

data class RecipeNutrition(
    val type: String,
    val name: String,
    val amount: Float,
    val unit: String,
)
