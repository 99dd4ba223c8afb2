/*
 * Converts a data-layer Addon into a domain NewAddon. The recipe goes through
 * RecipeToNewRecipeMapper, and most other fields are copied or renamed, such as handle to sku and
 * groupType to type.
 */
package com.zendemex.androidapp.domain.bff.mapper.apiv2tomenu

import com.zendemex.androidapp.data.menu.datasource.model.Addon
import com.zendemex.androidapp.domain.menu.bff.model.NewAddon

class AddonToNewAddonMapper(
    private val recipeToNewRecipeMapper: RecipeToNewRecipeMapper,
) {

    fun apply(item: Addon): NewAddon {
        return NewAddon(
            recipe = recipeToNewRecipeMapper.apply(item.recipe),
            index = item.index,
            selectionLimit = item.quantityOptions.maxOfOrNull {
                it.quantity
            } ?: 0,
            isSoldOut = item.isSoldOut,
            quantityChosen = item.quantityChosen,
            quantityOptions = item.quantityOptions,
            linkedCourses = item.linkedCourses.orEmpty(),
            type = item.groupType,
            sku = item.handle,
            selectionLimitPerType = item.maxUnitsType,
        )
    }
}
