/*
 * Passes rateRecipeData and recipeRatingModel through as they are, in that order, with no lookup
 * or change.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.preview.action

/**
 * Create [PreviewActionButtonUiModel.Rating] from [PreviewActionButtonInfo.Rating] info
 */
class RecipeActionRatingMapper {

    fun apply(item: PreviewActionButtonInfo.Rating) = PreviewActionButtonUiModel.Rating(
        item.rateRecipeData,
        item.recipeRatingModel
    )

}
