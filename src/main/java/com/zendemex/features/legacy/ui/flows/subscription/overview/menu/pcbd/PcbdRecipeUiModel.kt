/*
 * Holds all one recipe row in the PCBD list needs: the card, the info tags, a selected footer, a
 * customization nudge and a pairing nudge, keyed by the id the list uses. The presenter reads that
 * id on click to open the recipe preview.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.pcbd

import com.zendemex.food.recipecard.ui.model.RecipeCardUiModel
import com.zendemex.food.recipecustomization.ui.model.CustomizationNudgeUiModel
import com.zendemex.food.recipeinfotags.api.ui.model.RecipeInfoTagsUiModel
import com.zendemex.food.recipepairing.api.ui.model.RecipePairingNudgeUiModel
import com.zendemex.food.recipeselector.ui.model.EditableRecipeFooterUiModel
import com.zendemex.base.presentation.model.ListItemUiModel

@SuppressWarnings("LongParameterList")
data class PcbdRecipeUiModel(
    override val id: String,
    val recipeCardUiModel: RecipeCardUiModel,
    val recipeInfoTagsUiModel: RecipeInfoTagsUiModel,
    val selectedRecipeFooterUiModel: EditableRecipeFooterUiModel.Selected,
    val customizationNudgeUiModel: CustomizationNudgeUiModel,
    val recipePairingNudgeUiModel: RecipePairingNudgeUiModel
) : ListItemUiModel {

    companion object {
        /**
         * Placeholder row built from each part's empty value, with the pairing nudge hidden.
         */
        val EMPTY = PcbdRecipeUiModel(
            "",
            RecipeCardUiModel.EMPTY,
            RecipeInfoTagsUiModel.EMPTY,
            EditableRecipeFooterUiModel.Selected.EMPTY,
            CustomizationNudgeUiModel.EMPTY,
            RecipePairingNudgeUiModel.Hide
        )
    }
}
