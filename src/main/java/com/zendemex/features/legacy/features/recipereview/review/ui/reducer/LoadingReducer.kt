/*
 * Sets the review screen's loading flag from the incoming intent and keeps the rest of the state
 * as it was.
 */
package com.zendemex.features.legacy.features.recipereview.review.ui.reducer

import com.zendemex.features.legacy.features.recipereview.review.ui.RecipeReviewIntent
import com.zendemex.features.legacy.features.recipereview.review.ui.RecipeReviewState
import com.zendemex.base.presentation.mvi.Reducer

class LoadingReducer : Reducer<RecipeReviewState, RecipeReviewIntent> {
    /**
     * The equality test gives true only for ShowLoading; any other intent routed here gives false,
     * so one reducer both shows and clears the loader.
     */
    override fun invoke(old: RecipeReviewState, intent: RecipeReviewIntent): RecipeReviewState = old.copy(
        recipeReviewUiModel = old.recipeReviewUiModel.copy(isLoading = intent == RecipeReviewIntent.Internal.ShowLoading)
    )
}
