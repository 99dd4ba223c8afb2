/*
 * Turns cook-and-nutrition info into a Delivered button model. The recipe id and nutrition card
 * data pass straight through, and only the cook-it view variant is chosen here.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.preview.action

import com.zendemex.androidapp.view.CookItViewUiModel

internal class PreviewActionCookItMapper {

    fun apply(item: PreviewActionButtonInfo.CookAndNutritions): PreviewActionButtonUiModel.Delivered {
        // When showNutritions is true, the view gets both the cook and nutrition labels. Otherwise
        // nutritionButtonText is dropped and only the cook label is kept.
        val cookItModel = if (item.showNutritions) {
            CookItViewUiModel.WithNutrition(
                cookButtonText = item.cookButtonText,
                nutritionButtonText = item.nutritionButtonText
            )
        } else {
            CookItViewUiModel.Simple(
                text = item.cookButtonText
            )
        }
        return PreviewActionButtonUiModel.Delivered(
            recipeId = item.recipeId,
            cookItModel = cookItModel,
            nutritionCardData = item.nutritionCardData
        )
    }
}
