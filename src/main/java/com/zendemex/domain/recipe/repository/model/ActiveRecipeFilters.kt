/*
 * Wraps a list of RecipeFilter entries, which is empty by default.
 */
package com.zendemex.domain.recipe.repository.model

data class ActiveRecipeFilters(
    val recipeFilterList: List<RecipeFilter> = mutableListOf()
)
