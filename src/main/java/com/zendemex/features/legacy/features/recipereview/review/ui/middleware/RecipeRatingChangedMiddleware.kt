/*
 * Saves a new rating as soon as the user changes it, then tells the state to show it. Recipe id,
 * origin, week and menu are read from the current state and sent with the rating. The emitted
 * order is ShowLoading, UpdateRating, HideLoading, and failures become an Error intent.
 */
package com.zendemex.features.legacy.features.recipereview.review.ui.middleware

import com.zendemex.features.legacy.features.recipereview.review.ui.RecipeReviewIntent
import com.zendemex.features.legacy.features.recipereview.review.ui.RecipeReviewState
import com.zendemex.menu.recipefeedback.domain.usecase.RateRecipeUseCase
import com.zendemex.rx.extensions.endWithItem
import com.zendemex.base.presentation.mvi.BaseMviMiddleware

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

class RecipeRatingChangedMiddleware(
    private val rateRecipeUseCase: RateRecipeUseCase
) : BaseMviMiddleware<RecipeReviewIntent.RecipeRatingChanged, RecipeReviewIntent, RecipeReviewState>() {

    override fun processIntent(
        intent: RecipeReviewIntent.RecipeRatingChanged,
        state: RecipeReviewState
    ): Observable<RecipeReviewIntent> {
        val recipeReviewUiModel = state.recipeReviewUiModel

        // The comment sent is initialComment rather than comment, so a rating change does not save
        // the text being edited, which SubmitReview sends later. UpdateRating comes only after the
        // rate call completes, so if the save fails, no UpdateRating is emitted.
        return rateRecipeUseCase.execute(
            params = RateRecipeUseCase.Params(
                recipeId = recipeReviewUiModel.metadata.recipeId,
                rating = intent.rating,
                originName = recipeReviewUiModel.metadata.origin,
                comment = recipeReviewUiModel.initialComment,
                weekId = recipeReviewUiModel.metadata.weekId,
                menuId = recipeReviewUiModel.metadata.menuId
            )
        ).andThen(
            Observable.just<RecipeReviewIntent>(
                RecipeReviewIntent.Internal.UpdateRating(intent.rating)
            )
        ).startWith(
            Single.just(RecipeReviewIntent.Internal.ShowLoading)
        ).endWithItem(
            RecipeReviewIntent.Internal.HideLoading
        )
    }

    override fun getErrorHandler(throwable: Throwable): RecipeReviewIntent = RecipeReviewIntent.Internal.Error(throwable)

    override fun getFilterType(): Class<out RecipeReviewIntent.RecipeRatingChanged> = RecipeReviewIntent.RecipeRatingChanged::class.java
}
