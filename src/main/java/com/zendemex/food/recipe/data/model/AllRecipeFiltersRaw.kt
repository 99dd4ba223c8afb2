/*
 * Gson-mapped holder pairing a nullable map of active recipe filters keyed by Int with a thermomix
 * flag.
 */
package com.zendemex.food.recipe.data.model

import com.google.gson.annotations.SerializedName
import com.zendemex.food.recipe.api.domain.model.ActiveRecipeFilters

data class AllRecipeFiltersRaw(
    @SerializedName("filtersMap") val filtersMap: Map<Int, ActiveRecipeFilters>?,
    @SerializedName("thermomixFilter") val thermomixFilter: Boolean,
)
