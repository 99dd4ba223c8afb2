/*
 * Summary of a suggested recipe, referenced by id, with title, headline and image URL.
 */
package com.zendemex.domain.recipe.repository.model

data class RecipeSuggestion(
    val recipeId: String,
    val title: String,
    val headline: String,
    val imageUrl: String,
)
