/*
 * Handles the landing page's LoadOnboardingFlowAAExperiment intent by subscribing to the A/A
 * experiment use case. When a variation key arrives, it emits one Ignored intent, so the key
 * itself goes nowhere from here. Any failure is turned into an Error intent by the error handler.
 */
package com.zendemex.features.onboarding.presentation.landing.middleware

import com.zendemex.features.onboarding.domain.usecase.GetOnboardingStatsigAAExperimentUseCase
import com.zendemex.features.onboarding.presentation.landing.OnboardingLandingPageIntents
import com.zendemex.features.onboarding.presentation.landing.OnboardingLandingPageState
import com.zendemex.base.presentation.mvi.BaseMviMiddleware

import io.reactivex.rxjava3.core.Observable

class LoadLandingAAExperimentMiddleware(
    private val getOnboardingStatsigAAExperimentUseCase: GetOnboardingStatsigAAExperimentUseCase
) : BaseMviMiddleware<
    OnboardingLandingPageIntents.LoadOnboardingFlowAAExperiment,
    OnboardingLandingPageIntents,
    OnboardingLandingPageState
    >() {

    // The returned class matches the first generic parameter, the single intent type that
    // processIntent accepts.
    override fun getFilterType(): Class<out OnboardingLandingPageIntents.LoadOnboardingFlowAAExperiment> {
        return OnboardingLandingPageIntents.LoadOnboardingFlowAAExperiment::class.java
    }

    override fun getErrorHandler(throwable: Throwable): OnboardingLandingPageIntents {
        return OnboardingLandingPageIntents.Error(throwable)
    }

    override fun processIntent(
        intent: OnboardingLandingPageIntents.LoadOnboardingFlowAAExperiment,
        state: OnboardingLandingPageState
    ): Observable<OnboardingLandingPageIntents> {
        // The variant is not used: each successful result becomes exactly one Ignored intent, and
        // the stream then completes. The state parameter is not read either.
        return getOnboardingStatsigAAExperimentUseCase.get(Unit)
            .flatMapObservable { variant ->
                Observable.just(
                    OnboardingLandingPageIntents.Ignored
                )
            }
    }
}
