/*
 * Holds the display data for one recipe card. Only recipeId and recipeCardUiModel are required;
 * the other fields default to empty text, share and favourite hidden, and an empty favourite
 * model. EMPTY sets the required fields to an empty id and the card model's own EMPTY.
 */
package com.zendemex.cookbookrecipes.recipes.ui.model

import com.zendemex.food.recipecard.ui.model.RecipeCardUiModel
import com.zendemex.menu.recipefeedback.ui.model.RecipeFavoriteUiModel
import com.zendemex.base.presentation.model.UiModel

data class NonMenuRecipeUiModel(
    val recipeId: String,
    val recipeCardUiModel: RecipeCardUiModel,
    val caloriesAndPreparationTime: String = "",
    val showShare: Boolean = false,
    private val shareButtonAccessibility: String = "",
    val showFavorite: Boolean = false,
    val recipeFavoriteUiModel: RecipeFavoriteUiModel = RecipeFavoriteUiModel.EMPTY,
) : UiModel {

    companion object {
        val EMPTY = NonMenuRecipeUiModel(
            recipeId = "",
            recipeCardUiModel = RecipeCardUiModel.EMPTY,
        )
    }
}
