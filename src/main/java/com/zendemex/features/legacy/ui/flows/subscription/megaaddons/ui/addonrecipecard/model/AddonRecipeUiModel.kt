/*
 * Holds the state for one addon recipe card: a recipe id, a background color, and the card,
 * info-tag, footer and addon-subscription sub-models, plus a blank EMPTY instance.
 */
package com.zendemex.features.legacy.ui.flows.subscription.megaaddons.ui.addonrecipecard.model

import com.zendemex.features.legacy.R
import com.zendemex.food.addonssubscription.ui.model.AddonSubscriptionUiModel
import com.zendemex.food.recipecard.ui.model.RecipeCardUiModel
import com.zendemex.food.recipeinfotags.api.ui.model.RecipeInfoTagsUiModel
import com.zendemex.food.recipeselector.ui.model.EditableRecipeFooterUiModel

data class AddonRecipeUiModel(
    val recipeId: String,
    val backgroundColor: Int,
    val recipeCardUiModel: RecipeCardUiModel,
    val recipeInfoTagsUiModel: RecipeInfoTagsUiModel,
    val footerUiModel: EditableRecipeFooterUiModel,
    val addOnsSubscriptionUiModel: AddonSubscriptionUiModel
) {

    companion object {

        /**
         * EMPTY uses a blank id, each sub-model's own empty, None or Hide value, and a color
         * resource id, so backgroundColor carries a resource reference rather than a resolved
         * color.
         */
        val EMPTY: AddonRecipeUiModel = AddonRecipeUiModel("", R.color.neutral_100, RecipeCardUiModel.EMPTY, RecipeInfoTagsUiModel.EMPTY, EditableRecipeFooterUiModel.None, AddonSubscriptionUiModel.Hide())
    }
}
