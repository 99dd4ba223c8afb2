/*
 * One recipe row in the section, whose id onRecipeClick passes on, bundled with its card, card
 * info and quantity footer models.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.postcutoffbeforedelivery

import com.zendemex.androidapp.ui.flows.subscription.mealchoice.adapter.QuantityAndModularityFooterUiModel
import com.zendemex.base.presentation.model.ListItemUiModel

data class PcbdRecipeUiModel(
    override val id: String,
    val recipeCardUiModel: RecipeCardUiModel,
    val recipeCardInfoUiModel: RecipeCardInfoUiModel,
    val quantityAndModularityFooterUiModel: QuantityAndModularityFooterUiModel,
) : ListItemUiModel
