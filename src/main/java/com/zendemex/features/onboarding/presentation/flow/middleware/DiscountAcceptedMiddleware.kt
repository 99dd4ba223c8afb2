/*
 * Turns an AcceptDiscountClicked intent into navigation. It fetches the guest user's promo and
 * emits DiscountAccepted with the promo deep link only when the result is an onboarding promo and
 * the user accepted. Any other outcome emits OpenWebPlansPage, and the error handler returns that
 * same intent.
 */
package com.zendemex.features.onboarding.presentation.flow.middleware

import com.zendemex.features.onboarding.domain.usecase.GetGuestUserPromoUseCase
import com.zendemex.features.onboarding.domain.usecase.PromoResult
import com.zendemex.features.onboarding.presentation.flow.OnboardingFlowIntent
import com.zendemex.features.onboarding.presentation.flow.OnboardingFlowState
import com.zendemex.base.presentation.mvi.BaseMviMiddleware
import io.reactivex.rxjava3.core.Observable

class DiscountAcceptedMiddleware(
    private val getGuestUserPromoUseCase: GetGuestUserPromoUseCase
) : BaseMviMiddleware<OnboardingFlowIntent.AcceptDiscountClicked, OnboardingFlowIntent, OnboardingFlowState>() {
    override fun getErrorHandler(throwable: Throwable): OnboardingFlowIntent = OnboardingFlowIntent.OpenWebPlansPage()

    override fun processIntent(
        intent: OnboardingFlowIntent.AcceptDiscountClicked,
        state: OnboardingFlowState
    ): Observable<OnboardingFlowIntent> {
        // The promo is fetched even when isAccepted is false; a declined click still ends at
        // OpenWebPlansPage.
        return getGuestUserPromoUseCase.get(Unit)
            .flatMapObservable { result ->
                when {
                    // Both conditions are needed: an accepted click with a non-onboarding promo
                    // result, or a declined onboarding promo, falls through to the web plans page.
                    result is PromoResult.OnboardingPromo && intent.isAccepted -> {
                        Observable.just(OnboardingFlowIntent.DiscountAccepted(result.deepLink))
                    }
                    else -> Observable.just(OnboardingFlowIntent.OpenWebPlansPage())
                }
            }
    }

    override fun getFilterType() = OnboardingFlowIntent.AcceptDiscountClicked::class.java
}
