/*
 * Combines a boolean flag with an optional integer-keyed map of filters.
 */
package com.zendemex.food.recipe.api.domain.model

data class AllRecipeFilters(
    val thermomixFilter: Boolean = false,
    val filtersMap: Map<Int, ActiveRecipeFilters>?,
)
