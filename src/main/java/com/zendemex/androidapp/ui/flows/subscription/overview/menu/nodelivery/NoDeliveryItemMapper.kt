/*
 * Turns one undelivered item into a list row. The recipe card and the info tags are each built by
 * their own injected mapper from the same recipe item, then bundled with the item's id and an
 * addon flag. The class keeps no state of its own between calls.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.nodelivery

import com.zendemex.base.presentation.model.ListItemUiModel
import com.zendemex.domain.menu.recipeitem.model.RecipeItem
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.nodelivery.NoDeliveryRecipeUiModel
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.nodelivery.model.NoDeliveryItem
import com.zendemex.food.recipecard.ui.mapper.RecipeCardUiModelMapper
import com.zendemex.food.recipeinfotags.api.ui.mapper.RecipeInfoTagsUiModelMapper

class NoDeliveryItemMapper(
    private val recipeCardUiModelMapper: RecipeCardUiModelMapper,
    private val recipeInfoTagsUiModelMapper: RecipeInfoTagsUiModelMapper
) {

    /**
     * Maps one undelivered item to a list row; preset is passed to the info tags mapper only.
     */
    fun apply(item: NoDeliveryItem, preset: String): ListItemUiModel {
        val cardUiModel = recipeCardUiModelMapper.apply(item.recipeItem)
        // The tags mapper gets recipeInfo from the recipe item and also the separate
        // recipeTagsInfo carried on the wrapping item.
        val infoTagsUiModel = recipeInfoTagsUiModelMapper.apply(preset, item.recipeItem.recipeInfo, item.recipeTagsInfo)

        // The row is flagged as an addon only when the recipe item is the RecipeItem.Addon
        // subtype; every other subtype gives false.
        return NoDeliveryRecipeUiModel(
            id = item.recipeItem.id,
            recipeCardUiModel = cardUiModel,
            recipeInfoTagsUiModel = infoTagsUiModel,
            isAddon = item.recipeItem is RecipeItem.Addon
        )
    }
}
