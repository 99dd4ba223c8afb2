/*
 * Finds one onboarding flag by its handle and emits that flag's value for each list the repository
 * emits. If no flag in the list has the handle, the value is false.
 */
package com.zendemex.core.loyaltyprogram.domain.usecase

import com.zendemex.core.loyaltyonboardingflags.data.model.OnboardingFlag
import com.zendemex.core.loyaltyonboardingflags.domain.repository.LoyaltyOnboardingFlagsRepository
import com.zendemex.usecase.ObservableUseCase
import io.reactivex.rxjava3.core.Observable

class IsLoyaltyProgramAlphaFlagEnabledUseCase(
    private val repository: LoyaltyOnboardingFlagsRepository
) : ObservableUseCase<OnboardingFlag.Key, Boolean> {

    override fun observe(key: OnboardingFlag.Key): Observable<Boolean> {
        return repository.getOnboardingFlags()
            .map { onboardingFlags ->
                onboardingFlags.firstOrNull { it.handle == key.handle }?.value ?: false
            }
            .onErrorResumeNext { Observable.just(false) }
    }
}
