/*
 * Emits whether onboarding should be shown by combining the one-shot onboarding enablement with a
 * live stream of the SHOW_ONBOARDING task's completion state.
 */
package com.zendemex.features.loyaltychallenge.domain.onboarding.usecase

import com.zendemex.core.loyaltychallenge.data.model.OnboardingFlag
import com.zendemex.features.loyaltychallenge.domain.accountsettingsentrypoint.usecase.IsLoyaltyChallengeOnboardingTaskCompletedUseCase
import com.zendemex.usecase.ObservableUseCase
import io.reactivex.rxjava3.core.Observable

class ShouldShowLoyaltyChallengeOnboardingUseCase(
    private val isOnboardingEnabledUseCase: IsLoyaltyChallengeOnboardingEnabledUseCase,
    private val isTaskCompletedUseCase: IsLoyaltyChallengeOnboardingTaskCompletedUseCase,
) : ObservableUseCase<Unit, Boolean> {

    /**
     * combineLatest emits only once both sides have a value, then reuses the single enablement
     * result for every later completion update; for example, enabled and not completed gives true,
     * and a later completion gives false.
     */
    override fun observe(params: Unit): Observable<Boolean> =
        Observable.combineLatest(
            isOnboardingEnabledUseCase.get(Unit).toObservable(),
            isTaskCompletedUseCase.observe(OnboardingFlag.Key.SHOW_ONBOARDING),
        ) { onboardingFlag, tasksCompleted -> onboardingFlag && !tasksCompleted }
}
