/*
 * Holds what a non-menu recipe card shows: the card, the calories-and-time line, and the favorite
 * and share state.
 */
package com.zendemex.features.legacy.ui.flows.main.tabs

import com.zendemex.base.presentation.model.UiModel
import com.zendemex.food.recipecard.ui.model.RecipeCardUiModel
import com.zendemex.menu.recipefeedback.ui.model.RecipeFavoriteUiModel

data class NonMenuRecipeUiModel(
    val recipeId: String,
    val recipeCardUiModel: RecipeCardUiModel,
    val caloriesAndPreparationTime: String = "",
    val showShare: Boolean = false,
    val shareButtonAccessibility: String = "",
    val showFavorite: Boolean = false,
    val recipeFavoriteUiModel: RecipeFavoriteUiModel = RecipeFavoriteUiModel.EMPTY,
) : UiModel {
    companion object {
        /**
         * Has a blank id and an empty card; every other field keeps its default of an empty
         * string, false or an empty favorite model.
         */
        val EMPTY = NonMenuRecipeUiModel(recipeId = "", recipeCardUiModel = RecipeCardUiModel.EMPTY)
    }
}
