/*
 * Describes one recipe list item by combining card, card info, cook-it view and add-on modularity
 * models, and exposes id and isAddon through the list-item and menu-scroll interfaces.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.cookit

import com.zendemex.androidapp.ui.flows.subscription.overview.menu.mapper.RecipeCardInfoUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.mapper.RecipeCardUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.AddOnsModularityUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.scroll.MenuScrollItemModel
import com.zendemex.androidapp.view.CookItViewUiModel
import com.zendemex.base.presentation.model.ListItemUiModel

data class CookItRecipeUiModel(
    override val id: String,
    val recipeCardUiModel: RecipeCardUiModel,
    val recipeCardInfoUiModel: RecipeCardInfoUiModel,
    val cookItViewUiModel: CookItViewUiModel,
    override val isAddon: Boolean,
    private val isSelected: Boolean,
    val addOnsModularityUiModel: AddOnsModularityUiModel
) : ListItemUiModel, MenuScrollItemModel
