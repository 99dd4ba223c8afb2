/*
 * Holds the list of active recipe filters, which is empty by default.
 */
package com.zendemex.food.recipe.api.domain.model

data class ActiveRecipeFilters(
    val recipeFilterList: List<RecipeFilter> = mutableListOf(),
)
