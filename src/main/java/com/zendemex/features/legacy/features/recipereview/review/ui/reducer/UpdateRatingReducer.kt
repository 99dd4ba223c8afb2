/*
 * Applies a new rating by passing the current UI model and the intent's rating to a mapper, which
 * returns the next UI model.
 */
package com.zendemex.features.legacy.features.recipereview.review.ui.reducer

import com.zendemex.features.legacy.features.recipereview.review.ui.RecipeReviewIntent
import com.zendemex.features.legacy.features.recipereview.review.ui.RecipeReviewState
import com.zendemex.features.legacy.features.recipereview.review.ui.reducer.mapper.RecipeRateStateMapper
import com.zendemex.base.presentation.mvi.Reducer

class UpdateRatingReducer(
    private val mapper: RecipeRateStateMapper
) : Reducer<RecipeReviewState, RecipeReviewIntent.Internal.UpdateRating> {
    /**
     * Unlike ShowRecipeReviewReducer, the mapper receives the old UI model, so it decides which
     * existing fields carry over alongside the new rating.
     */
    override fun invoke(
        old: RecipeReviewState,
        intent: RecipeReviewIntent.Internal.UpdateRating
    ): RecipeReviewState = old.copy(recipeReviewUiModel = mapper.apply(old.recipeReviewUiModel, intent.rating))
}
