/*
 * Holds what a recipe card's info row shows: the preparation-time highlight and the tag list.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.mapper

import com.zendemex.androidapp.ui.flows.main.recipe.tags.RecipeTagUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.RecipePropertyHighlightUiModel

data class RecipeCardInfoUiModel(
    val preparationTimeModel: RecipePropertyHighlightUiModel,
    val recipeTagUiModelList: List<RecipeTagUiModel>
) {
    companion object {
        /**
         * Data-class equality matters here: any model whose highlight equals the EMPTY highlight
         * and whose tag list is empty counts as EMPTY, and that hides the whole row.
         */
        val EMPTY = RecipeCardInfoUiModel(RecipePropertyHighlightUiModel.EMPTY, emptyList())
    }
}
