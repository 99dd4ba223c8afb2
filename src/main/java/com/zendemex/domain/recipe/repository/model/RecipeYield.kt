/*
 * Groups ingredient amounts with an integer yield count.
 */
package com.zendemex.domain.recipe.repository.model

data class RecipeYield(
    val ingredients: List<YieldIngredient>,
    val yields: Int
)
