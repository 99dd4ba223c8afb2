/*
 * Bundles what one recipe row of the editable week list shows: card details, info tags, footer,
 * add-on subscription, customization and pairing nudges, plus a private list of test tags. As a
 * ListItemUiModel it is identified by its recipe id, and EMPTY gives a placeholder with every
 * section empty or hidden.
 */
package com.zendemex.food.editableweek.ui.model

import com.zendemex.food.addonssubscription.ui.model.AddonSubscriptionUiModel
import com.zendemex.food.recipecard.ui.model.RecipeCardUiModel
import com.zendemex.food.recipecustomization.ui.model.CustomizationNudgeUiModel
import com.zendemex.food.recipeinfotags.api.ui.model.RecipeInfoTagsUiModel
import com.zendemex.food.recipepairing.api.ui.model.RecipePairingNudgeUiModel
import com.zendemex.food.recipeselector.ui.model.EditableRecipeFooterUiModel
import com.zendemex.base.presentation.model.ListItemUiModel

data class EditableRecipeUiModel(
    val recipeId: String,
    val detailsUiModel: RecipeCardUiModel,
    val recipeInfoTagsUiModel: RecipeInfoTagsUiModel,
    val footerUiModel: EditableRecipeFooterUiModel,
    val addonSubscriptionUiModel: AddonSubscriptionUiModel,
    val customizationNudgeUiModel: CustomizationNudgeUiModel,
    val recipePairingNudgeUiModel: RecipePairingNudgeUiModel,
    private val testTags: List<String>
) : ListItemUiModel {

    /**
     * The list item identity comes only from the recipe id, so models of one recipe share an id
     * even when other sections differ.
     */
    override val id: String get() = recipeId

    companion object {
        /**
         * The footer is None, the add-on subscription and pairing nudge are hidden, and the other
         * sections use their EMPTY values.
         */
        val EMPTY: EditableRecipeUiModel = EditableRecipeUiModel(
            "",
            RecipeCardUiModel.EMPTY,
            RecipeInfoTagsUiModel.EMPTY,
            EditableRecipeFooterUiModel.None,
            AddonSubscriptionUiModel.Hide(),
            CustomizationNudgeUiModel.EMPTY,
            RecipePairingNudgeUiModel.Hide,
            listOf()
        )
    }
}
