/*
 * Handles ShareReview by loading referral info and emitting a ShowSharePrompt that carries it
 * together with the configured country. ShowLoading and HideLoading surround the prompt, and
 * errors become an Error intent.
 */
package com.zendemex.features.legacy.features.recipereview.review.ui.middleware

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.features.legacy.features.recipereview.domain.GetReferralInfoUseCase
import com.zendemex.features.legacy.features.recipereview.review.ui.RecipeReviewIntent
import com.zendemex.features.legacy.features.recipereview.review.ui.RecipeReviewState
import com.zendemex.rx.extensions.endWithItem
import com.zendemex.base.presentation.mvi.BaseMviMiddleware

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

class ShareReviewMiddleware(
    private val getReferralInfoUseCase: GetReferralInfoUseCase,
    private val configurationRepository: ConfigurationRepository
) : BaseMviMiddleware<RecipeReviewIntent.ShareReview, RecipeReviewIntent, RecipeReviewState>() {

    override fun processIntent(intent: RecipeReviewIntent.ShareReview, state: RecipeReviewState): Observable<RecipeReviewIntent> {
        // startWith on a Single yields a Flowable of ShowLoading followed by the prompt, so it is
        // converted to an Observable before HideLoading is added. The country is read when the
        // referral info arrives, not when the intent is received.
        return getReferralInfoUseCase.get(Unit)
            .map<RecipeReviewIntent> { RecipeReviewIntent.Internal.ShowSharePrompt(it, configurationRepository.country) }
            .startWith(Single.just(RecipeReviewIntent.Internal.ShowLoading))
            .toObservable()
            .endWithItem(RecipeReviewIntent.Internal.HideLoading)
    }

    override fun getErrorHandler(throwable: Throwable): RecipeReviewIntent = RecipeReviewIntent.Internal.Error(throwable)

    override fun getFilterType(): Class<out RecipeReviewIntent.ShareReview> = RecipeReviewIntent.ShareReview::class.java
}
