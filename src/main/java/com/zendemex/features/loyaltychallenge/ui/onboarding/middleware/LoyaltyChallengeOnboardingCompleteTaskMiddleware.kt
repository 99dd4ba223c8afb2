/*
 * Completes the show-onboarding flag task for each CompleteTask command, logging any failure and
 * dropping it so the error never reaches the caller.
 */
package com.zendemex.features.loyaltychallenge.ui.onboarding.middleware

import com.zendemex.core.loyaltyonboardingflags.data.model.OnboardingFlag
import com.zendemex.core.loyaltyonboardingflags.domain.usecase.CompleteLoyaltyChallengeOnboardingTaskUseCase
import com.zendemex.features.loyaltychallenge.ui.onboarding.model.LoyaltyChallengeOnboardingCommand.CompleteTask
import com.zendemex.features.loyaltychallenge.ui.onboarding.model.LoyaltyChallengeOnboardingEvent
import com.zendemex.base.presentation.tea.SimpleMiddleware
import io.reactivex.rxjava3.core.Observable
import timber.log.Timber

class LoyaltyChallengeOnboardingCompleteTaskMiddleware(
    private val completeOnboardingTaskUseCase: CompleteLoyaltyChallengeOnboardingTaskUseCase
) : SimpleMiddleware<CompleteTask, LoyaltyChallengeOnboardingEvent.Internal> {

    /**
     * The task key is fixed, so every CompleteTask command completes the same SHOW_ONBOARDING task
     * regardless of the command's contents.
     */
    override fun execute(command: CompleteTask): Observable<LoyaltyChallengeOnboardingEvent.Internal> =
        completeOnboardingTaskUseCase
            .execute(OnboardingFlag.Key.SHOW_ONBOARDING)
            .doOnError {
                // Logging must sit in doOnError before onErrorComplete, because after that
                // operator the error is gone and nothing downstream can see it.
                Timber.tag(TAG).e(it, "Error while completing show-onboarding task")
            }
            .onErrorComplete()
            .toObservable()

    companion object {
        private const val TAG = "LoyaltyChallengeOnboardingCompleteTaskMiddleware"
    }
}
