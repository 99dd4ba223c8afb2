/*
 * Turns a plan-selection intent into either a promo screen or the web plans page. The guest promo
 * use case is queried once. An OnboardingPromo result is mapped to a UI model and wrapped in
 * ShowOnboardingPromo. Any other result, and any error, gives OpenWebPlansPage, so the user can
 * always move on from plan selection.
 */
package com.zendemex.features.onboarding.presentation.flow.middleware

import com.zendemex.features.onboarding.domain.usecase.GetGuestUserPromoUseCase
import com.zendemex.features.onboarding.domain.usecase.PromoResult
import com.zendemex.features.onboarding.presentation.flow.OnboardingFlowIntent
import com.zendemex.features.onboarding.presentation.flow.OnboardingFlowState
import com.zendemex.features.onboarding.presentation.promo.mapper.OnboardingPromoModelMapper
import com.zendemex.base.presentation.mvi.BaseMviMiddleware
import io.reactivex.rxjava3.core.Observable

internal class OnboardingPromoMiddleware(
    private val getGuestUserPromoUseCase: GetGuestUserPromoUseCase,
    private val onboardingPromoModelMapper: OnboardingPromoModelMapper
) : BaseMviMiddleware<OnboardingFlowIntent.SelectYourPlan, OnboardingFlowIntent, OnboardingFlowState>() {

    /**
     * Ties this middleware to SelectYourPlan, the intent type that processIntent receives.
     */
    override fun getFilterType() = OnboardingFlowIntent.SelectYourPlan::class.java

    override fun processIntent(
        intent: OnboardingFlowIntent.SelectYourPlan,
        state: OnboardingFlowState
    ): Observable<OnboardingFlowIntent> {
        // Each result the use case emits is turned into a stream of one intent by
        // flatMapObservable.
        return getGuestUserPromoUseCase.get(Unit)
            .flatMapObservable {
                // Only the OnboardingPromo subtype carries promo data, so every other PromoResult
                // goes to the else branch.
                if (it is PromoResult.OnboardingPromo) {
                    Observable.just(it)
                        .map(onboardingPromoModelMapper::mapToUiModel)
                        .map { OnboardingFlowIntent.ShowOnboardingPromo(it) }
                } else {
                    // Without a promo the user goes straight to the web plans page
                    Observable.just(OnboardingFlowIntent.OpenWebPlansPage())
                }
            }
    }

    /**
     * The throwable is not examined, so a failure in the use case or the mapper leads to the same
     * page as having no promo.
     */
    override fun getErrorHandler(throwable: Throwable): OnboardingFlowIntent {
        return OnboardingFlowIntent.OpenWebPlansPage()
    }
}
