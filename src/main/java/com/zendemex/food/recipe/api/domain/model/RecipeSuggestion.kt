/*
 * Recipe suggestion holding a recipe id, title, headline and image URL.
 */
package com.zendemex.food.recipe.api.domain.model

data class RecipeSuggestion(val recipeId: String, val title: String, val headline: String, val imageUrl: String)
