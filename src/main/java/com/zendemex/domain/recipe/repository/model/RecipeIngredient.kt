/*
 * Ingredient value with allergens and a shipped flag; the private slug still takes part in
 * equality.
 */
package com.zendemex.domain.recipe.repository.model

data class RecipeIngredient(
    val id: String,
    val name: String,
    private val slug: String,
    val imageUrl: String,
    val allergens: List<String>,
    val shipped: Boolean,
)
