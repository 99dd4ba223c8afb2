/*
 * Gson shape of the stored filter state: an optional map of active filters keyed by Int, plus the
 * thermomix flag.
 */
package com.zendemex.androidapp.data.recipes.datasource.model

import com.google.gson.annotations.SerializedName
import com.zendemex.domain.recipe.repository.model.ActiveRecipeFilters

data class AllRecipeFiltersRaw(
    @SerializedName("filtersMap") val filtersMap: Map<Int, ActiveRecipeFilters>?,
    @SerializedName("thermomixFilter") val thermomixFilter: Boolean
)
