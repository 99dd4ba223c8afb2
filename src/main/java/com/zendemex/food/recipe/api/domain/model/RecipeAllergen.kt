package com.zendemex.food.recipe.api.domain.model

/**
 * Class representing an allergen of a recipe.
 */
data class RecipeAllergen(
    val id: String,
    val name: String,
    val tracesOf: Boolean,
    val triggersTracesOf: Boolean
)
