/*
 * Describes one allergen on a recipe, with two trace-related flags.
 */
package com.zendemex.domain.recipe.repository.model

data class RecipeAllergen(
    val id: String,
    val name: String,
    val tracesOf: Boolean,
    val triggersTracesOf: Boolean
)
