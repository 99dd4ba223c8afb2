/*
 * Dispatches each review intent to the one reducer that handles it, or returns the old state
 * unchanged. The when has no else branch, so every RecipeReviewIntent subtype must be listed, and
 * a new subtype will not compile until it is placed in a branch.
 */
package com.zendemex.features.legacy.features.recipereview.review.ui.reducer

import com.zendemex.features.legacy.features.recipereview.review.ui.RecipeReviewIntent
import com.zendemex.features.legacy.features.recipereview.review.ui.RecipeReviewState
import com.zendemex.base.presentation.mvi.Reducer

/**
 * Five delegates each take one intent type, and loadingReducer takes two. The whole state is
 * rebuilt only through these delegates.
 */
class RecipeReviewReducer(
    private val showRecipeReviewReducer: ShowRecipeReviewReducer,
    private val updateRatingReducer: UpdateRatingReducer,
    private val commentChangedReducer: CommentChangedReducer,
    private val displayImageReducer: DisplayRecipeImageReducer,
    private val deleteImageReducer: DeleteRecipeImageReducer,
    private val loadingReducer: LoadingReducer
) : Reducer<RecipeReviewState, RecipeReviewIntent> {
    /**
     * Every branch after the loading branch returns old as is, so intents such as SubmitReview,
     * LoadInitialData and RecipeRatingChanged cause no state change in this reducer.
     */
    override fun invoke(old: RecipeReviewState, intent: RecipeReviewIntent): RecipeReviewState = when (intent) {
        is RecipeReviewIntent.Internal.ShowRecipeReview -> showRecipeReviewReducer(old, intent)
        is RecipeReviewIntent.Internal.UpdateRating -> updateRatingReducer(old, intent)
        is RecipeReviewIntent.CommentChanged -> commentChangedReducer(old, intent)
        is RecipeReviewIntent.DisplayRecipeImage -> displayImageReducer(old, intent)
        is RecipeReviewIntent.DeleteImage -> deleteImageReducer(old, intent)
        // ShowLoading and HideLoading share one delegate, which gets the intent itself to tell the
        // two apart.
        RecipeReviewIntent.Internal.ShowLoading,
        RecipeReviewIntent.Internal.HideLoading -> loadingReducer(old, intent)

        is RecipeReviewIntent.Internal.ShowSharePrompt,
        RecipeReviewIntent.Internal.Ignored,
        RecipeReviewIntent.Internal.CloseView,
        is RecipeReviewIntent.Internal.Error,
        is RecipeReviewIntent.SubmitReview,
        is RecipeReviewIntent.Analytics.TrackSubmitButtonClick,
        RecipeReviewIntent.ShareReview,
        is RecipeReviewIntent.LoadInitialData,
        is RecipeReviewIntent.RecipeRatingChanged -> old
    }
}
