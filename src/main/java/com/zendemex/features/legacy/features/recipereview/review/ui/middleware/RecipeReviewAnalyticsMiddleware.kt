/*
 * Handles analytics intents by calling the tracking helper and then emitting Ignored, so no state
 * change is asked for. fromCallable runs the tracking only when the stream is subscribed, and an
 * exception thrown inside it becomes an Error intent through getErrorHandler.
 */
package com.zendemex.features.legacy.features.recipereview.review.ui.middleware

import com.zendemex.features.legacy.features.recipereview.review.ui.RecipeReviewIntent
import com.zendemex.features.legacy.features.recipereview.review.ui.RecipeReviewState
import com.zendemex.features.legacy.features.recipereview.review.ui.RecipeReviewTrackingHelper
import com.zendemex.base.presentation.mvi.BaseMviMiddleware

import io.reactivex.rxjava3.core.Observable

class RecipeReviewAnalyticsMiddleware(
    private val recipeReviewTrackingHelper: RecipeReviewTrackingHelper
) : BaseMviMiddleware<RecipeReviewIntent.Analytics, RecipeReviewIntent, RecipeReviewState>() {

    override fun processIntent(
        intent: RecipeReviewIntent.Analytics,
        state: RecipeReviewState
    ): Observable<RecipeReviewIntent> = Observable.fromCallable {
        when (intent) {
            is RecipeReviewIntent.Analytics.TrackSubmitButtonClick -> {
                val recipeUiModel = state.recipeReviewUiModel
                // The submit click is tracked only when the model has a non-blank image path; a
                // null or blank path skips tracking.
                if (recipeUiModel.imagePath.isNullOrBlank().not()) {
                    recipeReviewTrackingHelper.trackRecipeReviewSubmitButtonClick(
                        menuWeek = recipeUiModel.metadata.weekId,
                        recipeId = recipeUiModel.metadata.recipeId
                    )
                }
            }
        }

        // Ignored is returned after the when, so each Analytics intent yields exactly one item
        // whether or not tracking ran.
        RecipeReviewIntent.Internal.Ignored
    }

    override fun getErrorHandler(throwable: Throwable) = RecipeReviewIntent.Internal.Error(throwable)

    override fun getFilterType(): Class<out RecipeReviewIntent.Analytics> = RecipeReviewIntent.Analytics::class.java
}
