/*
 * Serializable suggestion entry; title and recipe id are required, headline and image may be null.
 */
package com.zendemex.food.recipe.data.model

import kotlinx.serialization.Serializable

@Serializable
class RecipeSuggestionItemsRaw(
    val title: String,
    val recipeId: String,
    val headline: String?,
    val image: String?
)
