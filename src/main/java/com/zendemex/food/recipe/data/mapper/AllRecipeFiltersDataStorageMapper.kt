/*
 * Converts the stored filter selection between the domain model and the raw storage model. Both
 * directions carry thermomixFilter and filtersMap across unchanged.
 */
package com.zendemex.food.recipe.data.mapper

import com.zendemex.food.recipe.api.domain.model.AllRecipeFilters
import com.zendemex.food.recipe.data.model.AllRecipeFiltersRaw

class AllRecipeFiltersDataStorageMapper {

    fun toRaw(model: AllRecipeFilters): AllRecipeFiltersRaw {
        // A null filtersMap stays null. Otherwise the domain map is handed over as it is, so the
        // two branches give the same field values.
        return if (model.filtersMap == null) {
            AllRecipeFiltersRaw(
                filtersMap = null,
                thermomixFilter = model.thermomixFilter,
            )
        } else {
            AllRecipeFiltersRaw(
                filtersMap = model.filtersMap,
                thermomixFilter = model.thermomixFilter,
            )
        }
    }

    /**
     * This mirrors toRaw, so a round trip leaves both fields as they were.
     */
    fun toDomain(model: AllRecipeFiltersRaw): AllRecipeFilters {
        return if (model.filtersMap == null) {
            AllRecipeFilters(
                thermomixFilter = model.thermomixFilter,
                filtersMap = null,
            )
        } else {
            AllRecipeFilters(
                thermomixFilter = model.thermomixFilter,
                filtersMap = model.filtersMap,
            )
        }
    }
}
