/*
 * One nutrient amount stored as a float with its unit; EMPTY has blank strings and a zero amount.
 */
package com.zendemex.food.recipe.api.domain.model

data class RecipeNutrition(
    val type: String,
    val name: String,
    val amount: Float,
    val unit: String
) {

    companion object {
        val EMPTY = RecipeNutrition("", "", 0F, "")
    }
}
