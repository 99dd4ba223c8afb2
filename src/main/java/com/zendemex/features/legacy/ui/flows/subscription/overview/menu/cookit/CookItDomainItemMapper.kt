/*
 * Converts a domain RecipeItem into a CookItItem, deciding which action buttons the row shows and
 * building its tag info through RecipeTagInfoMapper.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.cookit

import com.zendemex.domain.menu.recipeitem.model.RecipeItem
import com.zendemex.domain.menu.recipeitem.model.pairingList
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.cookit.model.CookItItem
import com.zendemex.food.recipetags.api.domain.mapper.RecipeTagInfoMapper

class CookItDomainItemMapper(
    private val recipeTagInfoMapper: RecipeTagInfoMapper,
) {
    fun toModel(recipeItem: RecipeItem, showNutritionButton: Boolean, subscriptionPreset: String): CookItItem {
        // Only a Course that is in the box gets the cook button; nutrition also needs the caller's
        // flag. A Course in the box with showNutritionButton false shows cook but not nutrition.
        return CookItItem(
            recipeItem = recipeItem,
            showCookIt = recipeItem.isInTheBox && recipeItem is RecipeItem.Course,
            showNutrition = recipeItem.isInTheBox && recipeItem is RecipeItem.Course && showNutritionButton,
            pairingList = recipeItem.pairingList,
            recipeTagsInfo =
            recipeTagInfoMapper.toRecipeTagInfo(
                tags = recipeItem.recipeInfo.tags,
                modularAddons = recipeItem.pairingList,
                preset = subscriptionPreset,
                tagsIdsToHighlight = null,
            ),
        )
    }
}
