/*
 * Describes one recipe row of the no-delivery menu. It pairs the recipe card and info tag models
 * with the id and isAddon values it overrides from its list-item and scroll-tracking interfaces.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.nodelivery

import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.scroll.MenuScrollItemModel
import com.zendemex.food.recipecard.ui.model.RecipeCardUiModel
import com.zendemex.food.recipeinfotags.api.ui.model.RecipeInfoTagsUiModel
import com.zendemex.base.presentation.model.ListItemUiModel

data class NoDeliveryRecipeUiModel(
    override val id: String,
    val recipeCardUiModel: RecipeCardUiModel,
    val recipeInfoTagsUiModel: RecipeInfoTagsUiModel,
    override val isAddon: Boolean,
) : ListItemUiModel,
    MenuScrollItemModel {

    companion object {
        /**
         * This placeholder value is built from the empty card and tag models and is marked as not
         * an addon.
         */
        val EMPTY = NoDeliveryRecipeUiModel(
            id = "",
            recipeCardUiModel = RecipeCardUiModel.EMPTY,
            recipeInfoTagsUiModel = RecipeInfoTagsUiModel.EMPTY,
            isAddon = false
        )
    }
}
