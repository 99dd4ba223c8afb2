/*
 * Maps one recipe item to a cook-it item: ingredients show only for in-the-box items without addon
 * metadata, and nutrition facts need that and the flag.
 */
package com.zendemex.androidapp.domain.subscription.menu.cookit

import com.zendemex.androidapp.domain.subscription.menu.cookit.model.CookItItem
import com.zendemex.androidapp.domain.subscription.model.RecipeItem

class CookItDomainItemMapper {

    fun toModel(
        recipeItem: RecipeItem,
        showNutritionFacts: Boolean
    ): CookItItem {
        return CookItItem(
            recipe = recipeItem,
            showIngredientList = recipeItem.isInTheBox && recipeItem.addonMetadata == null,
            showNutritionFacts = recipeItem.isInTheBox && recipeItem.addonMetadata == null && showNutritionFacts
        )
    }
}
