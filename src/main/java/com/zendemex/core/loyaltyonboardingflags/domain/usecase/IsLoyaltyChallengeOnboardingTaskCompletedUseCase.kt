/*
 * Streams whether one onboarding task is completed, recomputed each time the repository emits its
 * flag list.
 */
package com.zendemex.core.loyaltyonboardingflags.domain.usecase

import com.zendemex.core.loyaltyonboardingflags.data.model.OnboardingFlag
import com.zendemex.core.loyaltyonboardingflags.domain.repository.LoyaltyOnboardingFlagsRepository
import com.zendemex.usecase.ObservableUseCase
import io.reactivex.rxjava3.core.Observable

internal class IsLoyaltyChallengeOnboardingTaskCompletedUseCase(
    private val repository: LoyaltyOnboardingFlagsRepository
) : ObservableUseCase<OnboardingFlag.Key, Boolean> {

    /**
     * Example: a matching flag with value true gives false, and value false gives true. A missing
     * flag or a null value gives false.
     */
    override fun observe(key: OnboardingFlag.Key): Observable<Boolean> =
        repository
            .getOnboardingFlags()
            .map { flags ->
                // A task counts as completed once its flag exists and is switched off
                flags.firstOrNull { it.handle == key.handle }?.value?.not() ?: false
            }
            .onErrorResumeNext {
                // A repository error ends the stream with one false, so the combineLatest in the
                // caller still gets a value.
                Observable.just(false)
            }
}
