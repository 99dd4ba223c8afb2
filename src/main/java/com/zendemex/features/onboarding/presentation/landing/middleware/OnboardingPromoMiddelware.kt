/*
 * Turns a SelectPlanClicked intent into one follow-up intent, based on the guest promo use case's
 * result. An OnboardingPromo result goes through the promo model mapper into ShowOnboardingPromo.
 * Any other result yields OpenWebPlansPage. The error handler returns OpenWebPlansPage as well, so
 * the only intent other than ShowOnboardingPromo is OpenWebPlansPage.
 */
package com.zendemex.features.onboarding.presentation.landing.middleware

import com.zendemex.features.onboarding.domain.usecase.GetGuestUserPromoUseCase
import com.zendemex.features.onboarding.domain.usecase.PromoResult
import com.zendemex.features.onboarding.presentation.landing.OnboardingLandingPageIntents
import com.zendemex.features.onboarding.presentation.landing.OnboardingLandingPageState
import com.zendemex.features.onboarding.presentation.promo.mapper.OnboardingPromoModelMapper
import com.zendemex.base.presentation.mvi.BaseMviMiddleware

import io.reactivex.rxjava3.core.Observable

class OnboardingPromoMiddelware(
    private val getGuestUserPromoUseCase: GetGuestUserPromoUseCase,
    private val onboardingPromoModelMapper: OnboardingPromoModelMapper
) : BaseMviMiddleware<OnboardingLandingPageIntents.SelectPlanClicked, OnboardingLandingPageIntents, OnboardingLandingPageState>() {
    override fun processIntent(
        intent: OnboardingLandingPageIntents.SelectPlanClicked,
        state: OnboardingLandingPageState
    ): Observable<OnboardingLandingPageIntents> {
        // The state argument is not read, and the use case's result is expanded into exactly one
        // intent.
        return getGuestUserPromoUseCase.get(Unit)
            .flatMapObservable { promoResult ->
                if (promoResult is PromoResult.OnboardingPromo) {
                    // Wrapping the smart-cast result in Observable.just lets the mapper run as a
                    // map step, so an exception thrown by the mapper becomes an error of the
                    // stream.
                    Observable.just(promoResult)
                        .map { onboardingPromoModelMapper.mapToUiModel(it) }
                        .map { OnboardingLandingPageIntents.ShowOnboardingPromo(it) }
                } else {
                    // No promo available: fall back to the web plans page
                    Observable.just(OnboardingLandingPageIntents.OpenWebPlansPage)
                }
            }
    }

    override fun getErrorHandler(throwable: Throwable): OnboardingLandingPageIntents {
        return OnboardingLandingPageIntents.OpenWebPlansPage
    }

    override fun getFilterType(): Class<out OnboardingLandingPageIntents.SelectPlanClicked> {
        return OnboardingLandingPageIntents.SelectPlanClicked::class.java
    }
}
