/*
 * Combines one recipe's card, info tags, cook-it view, customization nudge and pairing nudge
 * models with selection and add-on flags into a single immutable item. Because it implements both
 * ListItemUiModel and MenuScrollItemModel, the same value can sit in a ListItemUiModel list and
 * also be passed to code that expects MenuScrollItemModel.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.cookit

import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.scroll.MenuScrollItemModel
import com.zendemex.food.recipecard.ui.model.RecipeCardUiModel
import com.zendemex.food.recipecustomization.ui.model.CustomizationNudgeUiModel
import com.zendemex.food.recipeinfotags.api.ui.model.RecipeInfoTagsUiModel
import com.zendemex.food.recipepairing.api.ui.model.RecipePairingNudgeUiModel
import com.zendemex.menu.cookit.ui.model.CookItViewUiModel
import com.zendemex.base.presentation.model.ListItemUiModel

/**
 * id and isAddon override members of the implemented interfaces, and the remaining fields belong
 * to this type alone.
 */
data class CookItRecipeUiModel(
    override val id: String,
    val recipeCardUiModel: RecipeCardUiModel,
    val recipeInfoTagsUiModel: RecipeInfoTagsUiModel,
    val cookItViewUiModel: CookItViewUiModel,
    override val isAddon: Boolean,
    val isSelected: Boolean,
    val customizationNudgeUiModel: CustomizationNudgeUiModel,
    val recipePairingNudgeUiModel: RecipePairingNudgeUiModel
) : ListItemUiModel, MenuScrollItemModel {

    companion object {
        /**
         * Sets every field to a blank or hidden default: an empty id, both flags false, each
         * nested model's own empty value, and a hidden pairing nudge. Callers can use copy to
         * change only the fields they need.
         */
        val EMPTY = CookItRecipeUiModel(
            id = "",
            recipeCardUiModel = RecipeCardUiModel.EMPTY,
            recipeInfoTagsUiModel = RecipeInfoTagsUiModel.EMPTY,
            cookItViewUiModel = CookItViewUiModel.Empty,
            isAddon = false,
            isSelected = false,
            customizationNudgeUiModel = CustomizationNudgeUiModel.EMPTY,
            recipePairingNudgeUiModel = RecipePairingNudgeUiModel.Hide
        )
    }
}
