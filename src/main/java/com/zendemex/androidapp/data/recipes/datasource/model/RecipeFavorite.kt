/*
 * Favorite with an id, a nullable recipe and a nullable recipe id.
 */
package com.zendemex.androidapp.data.recipes.datasource.model

data class RecipeFavorite(val id: String, val recipe: RecipeRawOld?, val recipeId: String?)
