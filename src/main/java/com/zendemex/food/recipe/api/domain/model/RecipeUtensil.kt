package com.zendemex.food.recipe.api.domain.model

/**
 * Class representing a utensil of a recipe.
 */
data class RecipeUtensil(
    val id: String,
    val name: String
)
