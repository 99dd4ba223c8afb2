/*
 * Holds the preparation-time highlight and the tag list that RecipeCardMenuInfoView renders.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.postcutoffbeforedelivery

import com.zendemex.androidapp.ui.flows.main.recipe.tags.RecipeTagUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.RecipePropertyHighlightUiModel

data class RecipeCardInfoUiModel(
    val preparationTimeModel: RecipePropertyHighlightUiModel,
    val recipeTagUiModelList: List<RecipeTagUiModel>
) {
    companion object {
        /**
         * The view compares models to this value with data-class equality and hides itself on a
         * match.
         */
        val EMPTY = RecipeCardInfoUiModel(RecipePropertyHighlightUiModel.EMPTY, emptyList())
    }
}
