/*
 * Builds one CookItRecipeUiModel from a CookItItem by passing each part of the item's recipe to
 * its own injected mapper and copying the rest across. Basics, info, cook-it nutrition and add-on
 * modularity come from the mappers, while id and the in-the-box flag are taken as they are.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.cookit

import com.zendemex.androidapp.ui.flows.subscription.overview.menu.mapper.AddOnsModularityMapper
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.mapper.RecipeCardBasicsMapper
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.mapper.RecipeCardBasicsMapper.Companion.toModel
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.mapper.RecipeCardInfoMapper
import com.zendemex.domain.menu.cookit.model.CookItItem

class CookItItemMapper(
    private val recipeCardBasicsMapper: RecipeCardBasicsMapper,
    private val recipeCardInfoMapper: RecipeCardInfoMapper,
    private val cookItAndNutritionMapper: CookItAndNutritionMapper,
    private val addOnsModularityMapper: AddOnsModularityMapper
) {

    /**
     * preset goes only to recipeCardInfoMapper; no other field depends on it.
     */
    fun apply(item: CookItItem, preset: String): CookItRecipeUiModel {
        // recipeAddOn is true whenever addonMetadata is non-null, whatever it holds.
        return CookItRecipeUiModel(
            id = item.recipeItem.id,
            basics = recipeCardBasicsMapper.apply(item.recipeItem.toModel()),
            info = recipeCardInfoMapper.apply(item.recipeItem.recipeInfo, preset),
            cookItNutrition = cookItAndNutritionMapper.apply(item),
            recipeAddOn = item.recipeItem.addonMetadata != null,
            inTheBoxLabel = item.recipeItem.isInTheBox,
            addOnsModularity = addOnsModularityMapper.toModel(item.recipeItem.addonModularityData)
        )
    }
}
