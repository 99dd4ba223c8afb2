package com.zendemex.food.recipeinfo.domain.model

/**
 * Calories information for a recipe.
 */
public data class RecipeCaloriesInfo(
    val amount: Float,
    val tags: List<String>
)
