/*
 * Holds every text, image path and flag the cooking-done screen renders. It also carries the
 * nested review model, the recipe's id and the week the recipe belongs to, with a flag for whether
 * that week is editable.
 */
package com.zendemex.features.legacy.features.cookingdone.ui.model

import com.zendemex.design.component.button.ZestButtonState
import com.zendemex.features.legacy.features.recipereview.review.ui.model.RecipeReviewUiModel

data class CookingDoneUiModel(
    val recipeUiModel: RecipeReviewUiModel,
    val headLineText: String,
    val recipeId: String,
    val recipeName: String,
    val imagePath: String,
    val completedText: String,
    val saveToFavoritesButtonText: String,
    val uploadPhotoButtonText: String,
    val reviewButtonText: String,
    val savedToFavoritesCTAText: String,
    val favoriteCTAEnabled: ZestButtonState,
    val weekId: String,
    val isEditableWeek: Boolean
) {
    companion object {
        /**
         * Placeholder with every string empty and the nested review model at its own EMPTY. The
         * favorite button state is Disabled and isEditableWeek is false, so the placeholder never
         * carries an enabled favorite state or an editable week.
         */
        val EMPTY = CookingDoneUiModel(
            recipeUiModel = RecipeReviewUiModel.EMPTY,
            headLineText = "",
            recipeId = "",
            recipeName = "",
            imagePath = "",
            completedText = "",
            saveToFavoritesButtonText = "",
            uploadPhotoButtonText = "",
            reviewButtonText = "",
            savedToFavoritesCTAText = "",
            favoriteCTAEnabled = ZestButtonState.Disabled,
            weekId = "",
            isEditableWeek = false
        )
    }
}
