/*
 * An immutable row model for one recipe in the rate list. It combines the card, rating, favorite
 * and add-on modularity sub-models that RateItemMapper fills. It implements ListItemUiModel so it
 * can sit in RateState.uiModels, and it supplies the id and isAddon overrides that both interfaces
 * require.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.rate

import com.zendemex.androidapp.ui.flows.subscription.overview.menu.mapper.RecipeCardUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.AddOnsModularityUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.RecipeFavoriteUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.RecipeRatingUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.scroll.MenuScrollItemModel
import com.zendemex.base.presentation.model.ListItemUiModel

data class RateRecipeUiModel(
    override val id: String,
    val recipeCardUiModel: RecipeCardUiModel,
    val recipeRatingUiModel: RecipeRatingUiModel,
    val recipeFavoriteUiModel: RecipeFavoriteUiModel,
    override val isAddon: Boolean,
    val addOnsModularityUiModel: AddOnsModularityUiModel
) : ListItemUiModel, MenuScrollItemModel
