/*
 * Converts one raw add-on into the menu Addon, reusing the recipe mapper for its recipe. Most
 * fields are copied across, some under new names such as handle becoming sku.
 */
package com.zendemex.androidapp.domain.bff.mapper.apiv2tomenu

import com.zendemex.androidapp.data.menu.datasource.model.AddonRawOld
import com.zendemex.androidapp.domain.menu.bff.model.Addon

class AddonRawOldToAddonMapper(
  private val recipeRawOldToRecipeMenuMapper: RecipeRawOldToRecipeMenuMapper
) {
  fun apply(item: AddonRawOld): Addon {
    val recipe = recipeRawOldToRecipeMenuMapper.apply(item.recipe)
    // selectionLimit is the largest offered quantity, so options 1, 2 and 4 give 4, and no options
    // give 0.
    return Addon(
      index = item.index,
      selectionLimit = item.quantityOptions.maxOfOrNull { it.quantity } ?: 0,
      isSoldOut = item.isSoldOut,
      quantityChosen = item.quantityChosen,
      quantityOptions = item.quantityOptions,
      recipe = recipe,
      linkedCourses = item.linkedCourses ?: emptyList(),
      type = item.groupType,
      sku = item.handle,
      selectionLimitPerType = item.maxUnitsType
    )
  }
}
