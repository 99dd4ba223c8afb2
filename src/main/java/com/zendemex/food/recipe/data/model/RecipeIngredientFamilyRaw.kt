package com.zendemex.food.recipe.data.model

import kotlinx.serialization.Serializable

/**
 * An ingredient family of the recipe filters, as the recipe API's serialization converter reads it.
 */
@Serializable
class RecipeIngredientFamilyRaw(
    val id: String,
    val name: String,
    val slug: String,
)
