/*
 * Converts stored recipe filter settings between the Gson-facing AllRecipeFiltersRaw and the
 * domain AllRecipeFilters, carrying thermomixFilter and filtersMap across unchanged in both
 * directions.
 */
package com.zendemex.androidapp.data.recipes.datasource.mapper

import com.zendemex.androidapp.data.recipes.datasource.model.AllRecipeFiltersRaw
import com.zendemex.domain.recipe.repository.model.AllRecipeFilters

class AllRecipeFiltersDataStorageMapper {

    /**
     * A null filtersMap gives a raw object with a null map; otherwise the same map reference is
     * handed on.
     */
    fun toRaw(model: AllRecipeFilters): AllRecipeFiltersRaw =
        if (model.filtersMap == null) {
            AllRecipeFiltersRaw(null, model.thermomixFilter)
        } else {
            AllRecipeFiltersRaw(model.filtersMap, model.thermomixFilter)
        }

    fun toDomain(model: AllRecipeFiltersRaw): AllRecipeFilters {
        return if (model.filtersMap == null) {
            AllRecipeFilters(thermomixFilter = model.thermomixFilter, filtersMap = null)
        } else {
            AllRecipeFilters(thermomixFilter = model.thermomixFilter, filtersMap = model.filtersMap)
        }
    }
}
