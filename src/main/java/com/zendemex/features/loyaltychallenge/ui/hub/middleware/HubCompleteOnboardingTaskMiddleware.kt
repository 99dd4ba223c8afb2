/*
 * Marks the show-onboarding task as done when the hub asks for it. The use case's Completable is
 * turned into an Observable that never emits a HubEvent and only completes. Errors are logged
 * under this class's tag and then swallowed, so the caller sees completion either way.
 */
package com.zendemex.features.loyaltychallenge.ui.hub.middleware

import com.zendemex.core.loyaltyonboardingflags.data.model.OnboardingFlag
import com.zendemex.core.loyaltyonboardingflags.domain.usecase.CompleteLoyaltyChallengeOnboardingTaskUseCase
import com.zendemex.features.loyaltychallenge.ui.hub.model.HubCommand
import com.zendemex.features.loyaltychallenge.ui.hub.model.HubEvent
import com.zendemex.base.presentation.tea.SimpleMiddleware
import io.reactivex.rxjava3.core.Observable
import timber.log.Timber

class HubCompleteOnboardingTaskMiddleware(
    private val completeOnboardingTaskUseCase: CompleteLoyaltyChallengeOnboardingTaskUseCase
) : SimpleMiddleware<HubCommand.CompleteOnboardingTask, HubEvent.Internal> {
    override fun execute(command: HubCommand.CompleteOnboardingTask): Observable<HubEvent.Internal> =
        completeOnboardingTaskUseCase.execute(OnboardingFlag.Key.SHOW_ONBOARDING)
            .doOnError { Timber.tag(TAG).e(it, "Error while completing show-onboarding task") }
            .onErrorComplete()
            .toObservable()

    private companion object {
        const val TAG = "HubCompleteOnboardingTaskMiddleware"
    }
}
