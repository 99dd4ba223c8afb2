/*
 * Handles a click on the discount offer by asking the guest-promo use case for a promo and turning
 * the answer into one navigation intent. An OnboardingPromo result leads to DiscountAccepted with
 * that promo's deep link. Any other result, and any error, leads to OpenWebPlansPage.
 */
package com.zendemex.features.onboarding.presentation.landing.middleware

import com.zendemex.features.onboarding.domain.usecase.GetGuestUserPromoUseCase
import com.zendemex.features.onboarding.domain.usecase.PromoResult.OnboardingPromo
import com.zendemex.features.onboarding.presentation.landing.OnboardingLandingPageIntents
import com.zendemex.features.onboarding.presentation.landing.OnboardingLandingPageIntents.AcceptDiscountClicked
import com.zendemex.features.onboarding.presentation.landing.OnboardingLandingPageIntents.DiscountAccepted
import com.zendemex.features.onboarding.presentation.landing.OnboardingLandingPageIntents.OpenWebPlansPage
import com.zendemex.features.onboarding.presentation.landing.OnboardingLandingPageState
import com.zendemex.base.presentation.mvi.BaseMviMiddleware

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observable.just

internal class DiscountAcceptedMiddleware(
    private val getGuestUserPromoUseCase: GetGuestUserPromoUseCase
) : BaseMviMiddleware<AcceptDiscountClicked, OnboardingLandingPageIntents, OnboardingLandingPageState>() {
    /**
     * Returns AcceptDiscountClicked as the intent class this middleware is tied to, which matches
     * the intent type processIntent takes.
     */
    override fun getFilterType() = AcceptDiscountClicked::class.java

    /**
     * The state is not read. The single promo result is turned into an Observable that emits
     * exactly one intent.
     */
    override fun processIntent(
        intent: AcceptDiscountClicked,
        state: OnboardingLandingPageState
    ): Observable<OnboardingLandingPageIntents> = getGuestUserPromoUseCase.get(Unit)
        .flatMapObservable { promoResult ->
            when (promoResult) {
                is OnboardingPromo -> just(DiscountAccepted(promoResult.deepLink))
                else -> just(OpenWebPlansPage)
            }
        }

    /**
     * A failed promo lookup gives the same OpenWebPlansPage intent as a non-promo result, so the
     * user is still sent to the plans page.
     */
    override fun getErrorHandler(throwable: Throwable): OnboardingLandingPageIntents = OpenWebPlansPage
}
