/*
 * Ingredient family whose slug may be null; its private id still counts toward equality.
 */
package com.zendemex.food.recipe.api.domain.model

data class RecipeIngredientFamily(private val id: String, val name: String, val slug: String?)
