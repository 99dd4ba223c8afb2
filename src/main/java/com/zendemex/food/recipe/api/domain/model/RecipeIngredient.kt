/*
 * Ingredient with an image, allergen names and a shipped flag; its private slug still counts
 * toward equality.
 */
package com.zendemex.food.recipe.api.domain.model

data class RecipeIngredient(
    val id: String,
    val name: String,
    private val slug: String,
    val imageUrl: String,
    val allergens: List<String>,
    val shipped: Boolean
)
