/*
 * Models the two kinds of entry in a home delivery's recipe row: a recipe card with its thumbnail,
 * optional label and customization nudge, or a show-more entry for a week.
 */
package com.zendemex.features.legacy.features.home.ui.models

import com.zendemex.features.legacy.features.home.ui.view.component.RecipeThumbnailView
import com.zendemex.food.recipecustomization.ui.model.CustomizationNudgeUiModel
import com.zendemex.base.presentation.model.UiModel

sealed class HomeRecipeUiModel : UiModel {
    data class Recipe(
        val recipeId: String,
        val imageUrl: String,
        val zestThumbnailModel: RecipeThumbnailView.UiModel,
        val subscriptionId: String,
        val deliveryType: HomeDeliveryUiModel.DeliveryType,
        val recipeLabel: String?,
        val customizationNudgeUiModel: CustomizationNudgeUiModel,
    ) : HomeRecipeUiModel()

    /**
     * Holds no recipe data, only the week, subscription, delivery type, title and a flag that
     * marks the entry disabled.
     */
    data class ShowMore(
        val weekId: String,
        val subscriptionId: String,
        val showMoreTitle: String,
        val isDisabled: Boolean,
        val deliveryType: HomeDeliveryUiModel.DeliveryType,
    ) : HomeRecipeUiModel()
}
