/*
 * Every input the cooking-done MVI loop accepts. CookingDoneEffectHandler turns
 * ShowRecipeReviewDialog, OnImageTaken, FavoriteRecipeStatus and Error into effects and returns
 * null for the rest.
 */
package com.zendemex.features.legacy.features.cookingdone.ui

import com.zendemex.features.legacy.features.cookingdone.ui.model.CookingDoneUiModel
import com.zendemex.base.presentation.mvi.Intent

sealed class CookingDoneIntents : Intent {

    data class LoadInitialData(
        val recipeId: String,
        val weekId: String,
        val subscriptionId: String
    ) : CookingDoneIntents()

    data class ShowCookingDone(val uiModel: CookingDoneUiModel) : CookingDoneIntents()

    data class OnFavoriteRecipe(val recipeId: String) : CookingDoneIntents()

    data class FavoriteRecipeStatus(val isFavorite: Boolean) : CookingDoneIntents()

    object ShowSelectImageDialog : CookingDoneIntents()

    data class ShowRecipeReviewDialog(
        val recipeId: String,
        val weekId: String,
        val comment: String
    ) : CookingDoneIntents()

    /**
     * Only the path travels with this intent, and the recipe and week ids are taken from state.
     */
    data class OnImageTaken(val imagePath: String) : CookingDoneIntents()

    /**
     * Routed to ShowErrorEffectHandler, which maps the throwable to an effect.
     */
    data class Error(val throwable: Throwable) : CookingDoneIntents()
}
