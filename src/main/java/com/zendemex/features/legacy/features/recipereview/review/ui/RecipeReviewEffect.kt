/*
 * Lists the one-off effects the recipe review screen emits: a toast message, closing the view, or
 * opening share-now.
 */
package com.zendemex.features.legacy.features.recipereview.review.ui

import com.zendemex.base.presentation.mvi.Effect

sealed class RecipeReviewEffect : Effect {
    data class ShowToast(val message: String) : RecipeReviewEffect()
    object CloseView : RecipeReviewEffect()
    /**
     * imagePath may be null, while every other field must be given.
     */
    data class ShowShareNow(
        val discount: String,
        val comment: String,
        val imagePath: String?,
        val recipeId: String,
        val weekId: String
    ) : RecipeReviewEffect()
}
