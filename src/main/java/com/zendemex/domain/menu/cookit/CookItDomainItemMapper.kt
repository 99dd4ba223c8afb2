package com.zendemex.domain.menu.cookit

import com.zendemex.domain.menu.cookit.model.CookItItem
import com.zendemex.domain.menu.model.RecipeItem

class CookItDomainItemMapper {

    /**
     * Cook-it and nutrition are shown only for in-the-box items that are not addons; nutrition
     * also needs the feature flag.
     */
    fun toModel(recipeItem: RecipeItem, showNutrition: Boolean): CookItItem =
        CookItItem(
            recipeItem = recipeItem,
            showCookIt = recipeItem.isInTheBox && recipeItem.addonMetadata == null,
            showNutrition = recipeItem.isInTheBox
                && recipeItem.addonMetadata == null
                && showNutrition
        )
}
