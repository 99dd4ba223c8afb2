/*
 * Builds the whole review UI model from the data carried by a ShowRecipeReview intent and places
 * it in the state.
 */
package com.zendemex.features.legacy.features.recipereview.review.ui.reducer

import com.zendemex.features.legacy.features.recipereview.review.ui.RecipeReviewIntent
import com.zendemex.features.legacy.features.recipereview.review.ui.RecipeReviewState
import com.zendemex.features.legacy.features.recipereview.review.ui.reducer.mapper.RecipeRatingRecipeReviewUiModelMapper
import com.zendemex.base.presentation.mvi.Reducer

class ShowRecipeReviewReducer(
    private val mapper: RecipeRatingRecipeReviewUiModelMapper
) : Reducer<RecipeReviewState, RecipeReviewIntent.Internal.ShowRecipeReview> {
    /**
     * The UI model is replaced outright from the intent's fields, not copied from old. Any
     * comment, rating or image already in old.recipeReviewUiModel is lost, and only the other
     * parts of old are kept.
     */
    override fun invoke(
        old: RecipeReviewState,
        intent: RecipeReviewIntent.Internal.ShowRecipeReview
    ): RecipeReviewState = old.copy(
        recipeReviewUiModel = mapper.apply(
            intent.recipe,
            intent.recipeRating,
            intent.recipeRateOrigin,
            intent.weekId,
            intent.menuId,
            intent.showShare,
            intent.imagePath
        )
    )
}
