/*
 * Sealed UI state for the recipe preview footer, one case per look: editable quantity, add-meal
 * button, rating, delivered cook-it view, or nothing. Private recipe fields still take part in the
 * generated equals, so the same case for different recipes compares unequal.
 */
package com.zendemex.features.food.recipepreview.ui.model.footer

import com.zendemex.food.addonssubscription.ui.model.AddonSubscriptionUiModel
import com.zendemex.food.recipeselector.ui.model.EditableRecipeFooterUiModel
import com.zendemex.menu.cookit.ui.model.CookItViewUiModel
import com.zendemex.menu.recipefeedback.ui.model.RecipeRatingUiModel
import com.zendemex.base.presentation.model.UiModel

sealed class PreviewFooterUiModel : UiModel {
    data class Editable(
        private val recipeId: String,
        val quantitySelector: EditableRecipeFooterUiModel.Selected,
        val addonSubscriptionPreviewUiModel: AddonSubscriptionPreviewUiModel,
    ) : PreviewFooterUiModel()

    /**
     * Unlike Editable, this takes the bare subscription model rather than the wrapper that adds a
     * checkbox tooltip.
     */
    data class AddMeal(
        private val recipeId: String,
        val addMeal: EditableRecipeFooterUiModel.Add,
        val addonSubscriptionUiModel: AddonSubscriptionUiModel,
    ) : PreviewFooterUiModel()

    data class Rating(
        val recipeRating: RecipeRatingUiModel,
    ) : PreviewFooterUiModel()

    data class Delivered(
        private val recipeId: String,
        private val recipeName: String,
        val cookItModel: CookItViewUiModel,
    ) : PreviewFooterUiModel()

    object Empty : PreviewFooterUiModel()
}
