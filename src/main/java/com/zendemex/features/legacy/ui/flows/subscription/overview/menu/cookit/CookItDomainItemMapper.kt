package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.cookit

import com.zendemex.domain.menu.recipeitem.model.RecipeItem
import com.zendemex.domain.menu.recipeitem.model.pairingList
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.cookit.model.CookItItem
import com.zendemex.food.recipetags.api.domain.mapper.RecipeTagInfoMapper

class CookItDomainItemMapper(
    private val recipeTagInfoMapper: RecipeTagInfoMapper,
) {
    fun toModel(recipeItem: RecipeItem, showNutritionButton: Boolean, subscriptionPreset: String): CookItItem {
        return CookItItem(
            recipeItem = recipeItem,
            showCookItButton = recipeItem.isInTheBox && recipeItem is RecipeItem.Course,
            showNutritionButton = recipeItem.isInTheBox && recipeItem is RecipeItem.Course && showNutritionButton,
            pairingList = recipeItem.pairingList,
            recipeTagInfo =
            recipeTagInfoMapper.toRecipeTagInfo(
                recipeInfoTags = recipeItem.recipeInfo.tags,
                dislikePairings = recipeItem.pairingList,
                weeklyPriceCategory = subscriptionPreset,
                null,
            ),
        )
    }
}
