/*
 * Emits whether onboarding should show, which happens only when it is enabled and the
 * SHOW_ONBOARDING task is not completed.
 */
package com.zendemex.core.loyaltyonboardingflags.domain.usecase

import com.zendemex.core.loyaltyonboardingflags.data.model.OnboardingFlag
import com.zendemex.usecase.ObservableUseCase
import io.reactivex.rxjava3.core.Observable

internal class ShouldShowLoyaltyChallengeOnboardingUseCase(
    private val isOnboardingEnabledUseCase: IsLoyaltyChallengeOnboardingEnabledUseCase,
    private val isTaskCompletedUseCase: IsLoyaltyChallengeOnboardingTaskCompletedUseCase
) : ObservableUseCase<Unit, Boolean> {
    override fun observe(params: Unit): Observable<Boolean> {
        // combineLatest waits for a value from each source. The enabled check emits once, and each
        // completion update re-emits the result. Example: enabled true and completed false gives
        // true.
        return Observable.combineLatest(
            isOnboardingEnabledUseCase.get(Unit).toObservable(),
            isTaskCompletedUseCase.observe(OnboardingFlag.Key.SHOW_ONBOARDING)
        ) { isEnabled: Boolean, isCompleted: Boolean ->

            isEnabled && !isCompleted
        }
    }
}
