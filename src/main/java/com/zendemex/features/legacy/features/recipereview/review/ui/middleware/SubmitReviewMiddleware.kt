/*
 * Handles SubmitReview by saving the rating and the edited comment from the current state, then
 * choosing what follows. If the metadata's showShare flag is set, it emits CloseView or Ignored
 * depending on the intent's handleResult. If it is not set, it loads referral info and emits a
 * share prompt. All output sits between ShowLoading and HideLoading, and any failure becomes an
 * Error intent.
 */
package com.zendemex.features.legacy.features.recipereview.review.ui.middleware

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.features.legacy.features.recipereview.domain.GetReferralInfoUseCase
import com.zendemex.features.legacy.features.recipereview.review.ui.RecipeReviewIntent
import com.zendemex.features.legacy.features.recipereview.review.ui.RecipeReviewState
import com.zendemex.menu.recipefeedback.domain.usecase.RateRecipeUseCase
import com.zendemex.rx.extensions.endWithItem
import com.zendemex.base.presentation.mvi.BaseMviMiddleware

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

class SubmitReviewMiddleware(
    private val rateRecipeUseCase: RateRecipeUseCase,
    private val getReferralInfoUseCase: GetReferralInfoUseCase,
    private val configurationRepository: ConfigurationRepository
) : BaseMviMiddleware<RecipeReviewIntent.SubmitReview, RecipeReviewIntent, RecipeReviewState>() {

    override fun processIntent(intent: RecipeReviewIntent.SubmitReview, state: RecipeReviewState): Observable<RecipeReviewIntent> {
        val recipeReviewUiModel = state.recipeReviewUiModel

        // Unlike a rating change, this sends the current comment together with the rating held in
        // ratingUiModel. The follow-up stream is subscribed only after the rate call completes, so
        // a failed save skips both branches.
        return rateRecipeUseCase.execute(
            params = RateRecipeUseCase.Params(
                recipeId = recipeReviewUiModel.metadata.recipeId,
                rating = recipeReviewUiModel.ratingUiModel.rating,
                originName = recipeReviewUiModel.metadata.origin,
                comment = recipeReviewUiModel.comment,
                weekId = recipeReviewUiModel.metadata.weekId,
                menuId = recipeReviewUiModel.metadata.menuId
            )
        ).andThen(
            if (recipeReviewUiModel.metadata.showShare) {
                // With showShare set, no referral info is loaded; handleResult false emits
                // Ignored, so exactly one result still sits between the loading markers.
                Observable.just<RecipeReviewIntent>(
                    if (intent.handleResult) {
                        RecipeReviewIntent.Internal.CloseView
                    } else {
                        RecipeReviewIntent.Internal.Ignored
                    }
                )
            } else {
                // With showShare unset, the share prompt follows the submit, and the country is
                // read when the referral info arrives.
                getReferralInfoUseCase.get(Unit)
                    .map<RecipeReviewIntent> { RecipeReviewIntent.Internal.ShowSharePrompt(it, configurationRepository.country) }
                    .toObservable()
            }
        ).startWith(
            Single.just(RecipeReviewIntent.Internal.ShowLoading)
        ).endWithItem(
            RecipeReviewIntent.Internal.HideLoading
        )
    }

    override fun getErrorHandler(throwable: Throwable): RecipeReviewIntent = RecipeReviewIntent.Internal.Error(throwable)

    override fun getFilterType(): Class<out RecipeReviewIntent.SubmitReview> = RecipeReviewIntent.SubmitReview::class.java
}
