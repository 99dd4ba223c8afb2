package com.zendemex.androidapp.ui.flows.subscription.overview.menu.postcutoffbeforedelivery

import com.zendemex.androidapp.ui.flows.main.recipe.tags.RecipeTagUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.PreparationTimeUiModel2

data class RecipeCardInfoUiModel(
    val preparationTimeModel: PreparationTimeUiModel2,
    val recipeTagUiModelList: List<RecipeTagUiModel>
) {
    companion object {
        /**
         * The card view compares against this value to hide itself, so a model equal to EMPTY is
         * never drawn.
         */
        val EMPTY = RecipeCardInfoUiModel(PreparationTimeUiModel2.EMPTY, emptyList())
    }
}
