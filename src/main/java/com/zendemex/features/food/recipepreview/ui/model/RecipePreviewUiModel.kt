/*
 * Pairs a recipe preview's details section with its footer in one value.
 */
package com.zendemex.features.food.recipepreview.ui.model

import com.zendemex.features.food.recipepreview.ui.model.details.RecipePreviewDetailsUiModel
import com.zendemex.features.food.recipepreview.ui.model.footer.PreviewFooterUiModel

data class RecipePreviewUiModel(
    val detailsUiModel: RecipePreviewDetailsUiModel,
    val footerUiModel: PreviewFooterUiModel
) {
    companion object {
        /**
         * EMPTY combines each part's own empty form, giving a non-null placeholder of blank
         * details and an empty footer.
         */
        val EMPTY = RecipePreviewUiModel(RecipePreviewDetailsUiModel.EMPTY, PreviewFooterUiModel.Empty)
    }
}
