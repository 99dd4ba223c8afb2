/*
 * Holds the data for one recipe row: the id required by ListItemUiModel, plus the card, card info,
 * selected-recipe footer and add-ons models used to draw it. The presenter's onRecipeClick reads
 * only the id.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.pcbd

import com.zendemex.androidapp.ui.flows.subscription.mealchoice.footer.EditableRecipeFooterUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.mapper.RecipeCardInfoUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.mapper.RecipeCardUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.AddOnsModularityUiModel
import com.zendemex.base.presentation.model.ListItemUiModel

data class PcbdRecipeUiModel(
    override val id: String,
    val recipeCardUiModel: RecipeCardUiModel,
    val recipeCardInfoUiModel: RecipeCardInfoUiModel,
    val selectedRecipeFooterUiModel: EditableRecipeFooterUiModel.Selected,
    val addOnsModularityUiModel: AddOnsModularityUiModel
) : ListItemUiModel
