/*
 * Builds RecipeItem.Course and RecipeItem.Addon from menu Course and Addon entries, copying ids,
 * selection and quantity, and deriving recipe info with each item's sold-out and selected flags.
 * The mapper holds no state, so its calls need no order.
 */
package com.zendemex.domain.menu.recipeitem

import com.zendemex.domain.menu.model.Addon
import com.zendemex.domain.menu.model.Course
import com.zendemex.domain.menu.recipeitem.model.AddonMetadata
import com.zendemex.domain.menu.recipeitem.model.RecipeItem
import com.zendemex.domain.menu.recipeitem.model.toRecipeInfo

/**
 * Converts the menu's [Course] and [Addon] to the domain model [RecipeItem].
 */
class RecipeItemDomainMapper {

    /**
     * isInTheBox mirrors isSelected, quantity comes from the selection, and isSoldOut goes both
     * into recipeInfo and onto the item.
     */
    fun toCourse(course: Course) = RecipeItem.Course(
        id = course.recipe.id,
        isInTheBox = course.isSelected,
        quantity = course.selection.quantity,
        recipeInfo = course.recipe.toRecipeInfo(isSoldOut = course.isSoldOut, isSelected = course.isSelected),
        courseIndex = course.index,
        courseModularity = course.variations,
        addonsPairing = course.addonsPairing,
        isSoldOut = course.isSoldOut
    )

    /**
     * The caller supplies groupType, which only becomes AddonMetadata; quantity is quantityChosen.
     */
    fun toAddon(addon: Addon, groupType: String) = RecipeItem.Addon(
        id = addon.recipe.id,
        isInTheBox = addon.isSelected,
        quantity = addon.quantityChosen,
        recipeInfo = addon.recipe.toRecipeInfo(isSoldOut = addon.isSoldOut, isSelected = addon.isSelected),
        addonMetadata = AddonMetadata(groupType)
    )
}
