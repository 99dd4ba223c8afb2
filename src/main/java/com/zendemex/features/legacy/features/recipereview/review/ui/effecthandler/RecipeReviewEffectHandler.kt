/*
 * Turns each processed intent into at most one one-off UI effect. Errors and share prompts go to
 * dedicated sub-handlers, CloseView maps directly to its effect, and every other intent yields
 * null, meaning no effect.
 */
package com.zendemex.features.legacy.features.recipereview.review.ui.effecthandler

import com.zendemex.features.legacy.features.recipereview.review.ui.RecipeReviewEffect
import com.zendemex.features.legacy.features.recipereview.review.ui.RecipeReviewEffect.CloseView
import com.zendemex.features.legacy.features.recipereview.review.ui.RecipeReviewIntent
import com.zendemex.features.legacy.features.recipereview.review.ui.RecipeReviewIntent.CommentChanged
import com.zendemex.features.legacy.features.recipereview.review.ui.RecipeReviewIntent.DeleteImage
import com.zendemex.features.legacy.features.recipereview.review.ui.RecipeReviewIntent.DisplayRecipeImage
import com.zendemex.features.legacy.features.recipereview.review.ui.RecipeReviewIntent.Internal
import com.zendemex.features.legacy.features.recipereview.review.ui.RecipeReviewIntent.LoadInitialData
import com.zendemex.features.legacy.features.recipereview.review.ui.RecipeReviewIntent.RecipeRatingChanged
import com.zendemex.features.legacy.features.recipereview.review.ui.RecipeReviewIntent.ShareReview
import com.zendemex.features.legacy.features.recipereview.review.ui.RecipeReviewIntent.SubmitReview
import com.zendemex.features.legacy.features.recipereview.review.ui.RecipeReviewState
import com.zendemex.base.presentation.mvi.EffectHandler

class RecipeReviewEffectHandler(
    private val showErrorEffectHandler: ShowErrorEffectHandler,
    private val showSharePromptEffectHandler: ShowSharePromptEffectHandler
) : EffectHandler<RecipeReviewIntent, RecipeReviewState, RecipeReviewEffect> {

    /**
     * Written as a when expression with no else branch, so it compiles only while every intent
     * case is listed. A new intent type must be added to one of the branches below.
     */
    override fun invoke(intent: RecipeReviewIntent, state: RecipeReviewState) = when (intent) {
        is RecipeReviewIntent.Internal.Error ->
            showErrorEffectHandler(intent, state)
        // Needs no sub-handler because the close effect carries no data from the intent or the
        // state.
        RecipeReviewIntent.Internal.CloseView ->
            CloseView
        is RecipeReviewIntent.Internal.ShowSharePrompt ->
            showSharePromptEffectHandler(intent, state)
        // These intents only feed state or side work elsewhere in the pipeline. Returning null
        // here means they never produce a UI effect.
        Internal.ShowLoading,
        Internal.HideLoading,
        is Internal.UpdateRating,
        ShareReview,
        DeleteImage,
        is DisplayRecipeImage,
        is CommentChanged,
        is RecipeRatingChanged,
        is LoadInitialData,
        is Internal.ShowRecipeReview,
        is SubmitReview,
        Internal.Ignored,
        is RecipeReviewIntent.Analytics.TrackSubmitButtonClick ->
            null
    }
}
