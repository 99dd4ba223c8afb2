/*
 * Emits true only while the program onboarding task is uncompleted and the remote feature flag is
 * on.
 */
package com.zendemex.core.loyaltyprogram.domain.usecase

import com.zendemex.core.loyaltyonboardingflags.data.model.OnboardingFlag
import com.zendemex.core.loyaltyonboardingflags.domain.usecase.IsLoyaltyOnboardingTaskCompletedUseCase
import com.zendemex.featureflagapi.FeatureFlagProvider
import com.zendemex.usecase.ObservableUseCase
import io.reactivex.rxjava3.core.Observable

class ShouldShowLoyaltyProgramOnboardingUseCase(
    private val isTaskCompletedUseCase: IsLoyaltyOnboardingTaskCompletedUseCase,
    private val rcsFeatureFlagProvider: FeatureFlagProvider,
) : ObservableUseCase<Unit, Boolean> {

    /**
     * The flag is read inside map, so it is checked again on each completion emission; a flag
     * change alone emits nothing until the task state emits again.
     */
    override fun observe(params: Unit): Observable<Boolean> = isTaskCompletedUseCase.observe(OnboardingFlag.Key.SHOW_PROGRAM_ONBOARDING)
        .map { isCompleted ->
            val enabled = rcsFeatureFlagProvider.isEnabled("loyaltyJourney")
            !isCompleted && enabled
        }

    private companion object
}
