/*
 * Bundles a boolean flag, false by default, with a nullable filter map that has no default.
 */
package com.zendemex.domain.recipe.repository.model

data class AllRecipeFilters(
    val thermomixFilter: Boolean = false,
    val filtersMap: Map<Int, ActiveRecipeFilters>?
)
