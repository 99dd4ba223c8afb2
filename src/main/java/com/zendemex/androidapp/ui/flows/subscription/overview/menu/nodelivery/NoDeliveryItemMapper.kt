package com.zendemex.androidapp.ui.flows.subscription.overview.menu.nodelivery

import com.zendemex.androidapp.ui.flows.subscription.overview.menu.mapper.RecipeCardBasicsMapper
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.mapper.RecipeCardInfoMapper
import com.zendemex.base.presentation.model.ListItemUiModel
import com.zendemex.domain.menu.noDelivery.model.NoDeliveryItem

class NoDeliveryItemMapper(
    private val recipeCardBasicsMapper: RecipeCardBasicsMapper,
    private val recipeCardInfoMapper: RecipeCardInfoMapper
) {

    /**
     * Maps one undelivered item to a list row; preset is passed to the info mapper only.
     */
    fun apply(item: NoDeliveryItem, preset: String): ListItemUiModel {
        val cardUiModel = recipeCardBasicsMapper.apply(RecipeCardBasicsMapper.toModel(item.recipeItem))
        val infoMapperUiModel = recipeCardInfoMapper.apply(item.recipeItem.recipeInfo, preset)

        return NoDeliveryRecipeUiModel(
            cardId = item.recipeItem.id,
            recipeCardUiModel = cardUiModel,
            recipeCardInfoUiModel = infoMapperUiModel,
            hasAddon = item.recipeItem.addonMetadata != null
        )
    }
}
