/*
 * Handles the onboarding call-to-action click by marking the program onboarding flag task as
 * complete, then emitting one event that navigates to the journey.
 */
package com.zendemex.features.loyaltyprogram.onboarding.ui.middleware

import com.zendemex.core.loyaltyonboardingflags.data.model.OnboardingFlag
import com.zendemex.core.loyaltyonboardingflags.domain.usecase.CompleteLoyaltyChallengeOnboardingTaskUseCase
import com.zendemex.features.loyaltyprogram.onboarding.ui.model.OnboardingCommand
import com.zendemex.features.loyaltyprogram.onboarding.ui.model.OnboardingEvent
import com.zendemex.base.presentation.tea.SimpleMiddleware
import io.reactivex.rxjava3.core.Observable

internal class OnboardingCtaClickHandlingMiddleware(
    private val completeOnboardingTaskUseCase: CompleteLoyaltyChallengeOnboardingTaskUseCase
) : SimpleMiddleware<OnboardingCommand.HandleCtaClick, OnboardingEvent.Internal> {

    /**
     * onErrorComplete turns a failed completion into success, so navigation still happens. andThen
     * subscribes to the navigation Observable only after the task call finishes.
     */
    override fun execute(command: OnboardingCommand.HandleCtaClick): Observable<OnboardingEvent.Internal> =
        completeOnboardingTaskUseCase.execute(OnboardingFlag.Key.SHOW_PROGRAM_ONBOARDING)
            .onErrorComplete()
            .andThen(
                Observable.just(OnboardingEvent.Internal.NavigateToJourney)
            )
}
