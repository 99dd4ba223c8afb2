package com.zendemex.androidapp.ui.flows.subscription.overview.menu.nodelivery

import com.zendemex.androidapp.ui.flows.subscription.overview.menu.mapper.RecipeCardInfoUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.mapper.RecipeCardUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.scroll.MenuScrollItemModel
import com.zendemex.base.presentation.model.ListItemUiModel

/**
 * List row for one recipe card; id and isAddon are overrides that the list and the menu scroll
 * tracking read.
 */
data class NoDeliveryRecipeUiModel(
    override val id: String,
    val recipeCardUiModel: RecipeCardUiModel,
    val recipeCardInfoUiModel: RecipeCardInfoUiModel,
    override val isAddon: Boolean,
) : ListItemUiModel,
    MenuScrollItemModel
