/*
 * Decides whether the journey screen or the onboarding screen opens, emitting exactly one
 * navigation event based on the first onboarding flag value.
 */
package com.zendemex.features.loyaltyprogram.journey.ui.middleware

import com.zendemex.core.loyaltyprogram.domain.usecase.ShouldShowLoyaltyProgramOnboardingUseCase
import com.zendemex.features.loyaltyprogram.journey.ui.model.JourneyCommand
import com.zendemex.features.loyaltyprogram.journey.ui.model.JourneyEvent
import com.zendemex.features.loyaltyprogram.performance.LoyaltyJourneyLoadTraceFlow
import com.zendemex.performance.Tracer
import com.zendemex.base.presentation.tea.SimpleMiddleware
import io.reactivex.rxjava3.core.Observable

internal class JourneyScreenOpenMiddleware(
    private val shouldShowLoyaltyProgramOnboardingUseCase: ShouldShowLoyaltyProgramOnboardingUseCase,
    private val tracer: Tracer,
) : SimpleMiddleware<JourneyCommand.CheckScreenToOpen, JourneyEvent.Internal> {

    override fun execute(command: JourneyCommand.CheckScreenToOpen): Observable<JourneyEvent.Internal> {

        return shouldShowLoyaltyProgramOnboardingUseCase.observe(Unit)
            .take(1)
            .switchMap { shouldShowOnboarding ->
                if (shouldShowOnboarding) {
                    Observable.just(JourneyEvent.Internal.ProceedToOnboardingScreen)
                } else {
                    // Timing starts only on the journey path and before its event is emitted, so
                    // JourneyLoadInitialDataMiddleware has a flow to stop once data arrives.
                    tracer.startTraceFlow(LoyaltyJourneyLoadTraceFlow())
                    Observable.just(JourneyEvent.Internal.ProceedToJourneyScreen)
                }
            }
    }
}
