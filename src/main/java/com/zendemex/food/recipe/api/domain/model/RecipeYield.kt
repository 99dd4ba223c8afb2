/*
 * Pairs a yield count with the ingredient amounts for that yield.
 */
package com.zendemex.food.recipe.api.domain.model

data class RecipeYield(val ingredients: List<YieldIngredient>, val yields: Int)
