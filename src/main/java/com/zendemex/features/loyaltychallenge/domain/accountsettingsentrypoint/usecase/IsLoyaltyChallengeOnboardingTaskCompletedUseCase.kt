package com.zendemex.features.loyaltychallenge.domain.accountsettingsentrypoint.usecase

import com.zendemex.core.loyaltychallenge.data.model.OnboardingFlag
import com.zendemex.core.loyaltychallenge.domain.LoyaltyChallengeRepository
import com.zendemex.usecase.ObservableUseCase
import io.reactivex.rxjava3.core.Observable

/**
 * The onboarding task for the given [OnboardingFlag.Key] is completed if the corresponding [OnboardingFlag] exists and
 * its value is false. Errors are mapped to false.
 */
class IsLoyaltyChallengeOnboardingTaskCompletedUseCase(
    private val loyaltyChallengeRepository: LoyaltyChallengeRepository,
) : ObservableUseCase<OnboardingFlag.Key, Boolean> {

    /**
     * Each emission of the onboarding flags is re-evaluated, so completion can flip as flags
     * change. A missing flag counts as not completed, as does a null value, since only false
     * passes.
     */
    override fun observe(key: OnboardingFlag.Key): Observable<Boolean> =
        loyaltyChallengeRepository.onboardingFlags
            .map { flags ->
                val task = flags.firstOrNull { it.handle == key.handle }
                // The explicit comparison with false also treats a null value as not completed.
                task != null && task.value == false
            }
            .onErrorResumeNext { Observable.just(false) }
}
