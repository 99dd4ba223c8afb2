/*
 * Wraps the review screen's single UI model; EMPTY holds RecipeReviewUiModel.EMPTY and is the
 * screen's state before the view model first emits.
 */
package com.zendemex.features.legacy.features.recipereview.review.ui

import com.zendemex.features.legacy.features.recipereview.review.ui.model.RecipeReviewUiModel
import com.zendemex.base.presentation.mvi.State

data class RecipeReviewState(val recipeReviewUiModel: RecipeReviewUiModel) : State {

    companion object {
        val EMPTY: RecipeReviewState = RecipeReviewState(recipeReviewUiModel = RecipeReviewUiModel.EMPTY)
    }
}
