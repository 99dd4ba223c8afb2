/*
 * Models a recipe on the preview screen as a course, an add-on, or a recipe absent from the menu;
 * the sealed base exposes recipe, sold-out flag, quantity, partnership and label for all three,
 * and an exhaustive when reaches the variant-only data.
 */
package com.zendemex.features.food.recipepreview.domain.model.details

import com.zendemex.food.recipe.api.domain.model.Recipe
import com.zendemex.food.recipe.api.domain.model.RecipeLabel
import com.zendemex.food.recipecustomization.domain.model.RecipeCustomizationInfo
import com.zendemex.food.recipeinfo.api.domain.model.AddOnUnitPricePerVolumeInfo
import com.zendemex.food.recipepairing.api.domain.model.RecipePairingInfo
import com.zendemex.food.surcharge.ui.model.SurchargeUiModel

sealed class RecipePreviewRecipeInfo(
    open val recipe: Recipe,
    open val isSoldOut: Boolean,
    open val quantity: Int,
    open val partnershipInfo: PartnershipInfo?,
    open val recipeLabel: RecipeLabel?,
) {
    /**
     * The label always comes from recipe.label; surchargeModel is private yet still takes part in
     * equals, hashCode and copy.
     */
    data class CourseRecipe(
        override val recipe: Recipe,
        override val isSoldOut: Boolean,
        override val quantity: Int,
        override val partnershipInfo: PartnershipInfo?,
        val recipePairingInfo: RecipePairingInfo?,
        val customizationInfo: RecipeCustomizationInfo?,
        private val surchargeModel: SurchargeUiModel,
    ) : RecipePreviewRecipeInfo(recipe, isSoldOut, quantity, partnershipInfo, recipe.label)

    /**
     * Unlike the other variants, the label is passed in and can differ from recipe.label.
     */
    data class AddonRecipe(
        override val recipe: Recipe,
        override val isSoldOut: Boolean,
        override val quantity: Int,
        override val partnershipInfo: PartnershipInfo?,
        override val recipeLabel: RecipeLabel?,
        val unitPricePerVolumeInfo: AddOnUnitPricePerVolumeInfo?,
    ) : RecipePreviewRecipeInfo(recipe, isSoldOut, quantity, partnershipInfo, recipeLabel)

    /**
     * Fixed to not sold out, quantity 0 and no partnership info.
     */
    data class NotFoundInMenuRecipe(
        override val recipe: Recipe,
    ) : RecipePreviewRecipeInfo(recipe, false, 0, null, recipe.label)
}
