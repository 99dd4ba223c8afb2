/*
 * Emits whether the loyalty challenge onboarding should be shown by negating each value of the
 * SHOW_ONBOARDING task-completion stream, so true means the task is not yet completed. Errors and
 * completion pass through unchanged.
 */
package com.zendemex.core.loyaltychallenge.domain.usecase

import com.zendemex.core.loyaltyonboardingflags.data.model.OnboardingFlag
import com.zendemex.core.loyaltyonboardingflags.domain.usecase.IsLoyaltyOnboardingTaskCompletedUseCase
import com.zendemex.usecase.ObservableUseCase

import io.reactivex.rxjava3.core.Observable

class ShouldShowLoyaltyChallengeOnboardingUseCase(
    private val isTaskCompletedUseCase: IsLoyaltyOnboardingTaskCompletedUseCase
) : ObservableUseCase<Unit, Boolean> {

    override fun observe(params: Unit): Observable<Boolean> {
        return isTaskCompletedUseCase.observe(OnboardingFlag.Key.SHOW_ONBOARDING)
            .map {
                it.not()
            }
    }
}
