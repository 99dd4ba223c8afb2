/*
 * Decides whether the loyalty program is on by checking the SHOW_ALPHA onboarding flag only when
 * the loyaltyJourney remote flag is enabled. The remote flag is read once per observe call. When
 * it is off, the stream emits false once and the onboarding flags are never queried.
 */
package com.zendemex.core.loyaltyprogram.domain.usecase

import com.zendemex.core.loyaltyonboardingflags.data.model.OnboardingFlag
import com.zendemex.featureflagapi.FeatureFlagProvider
import com.zendemex.usecase.ObservableUseCase
import io.reactivex.rxjava3.core.Observable

class IsLoyaltyProgramEnabledUseCase(
    private val rcsFeatureFlagProvider: FeatureFlagProvider,
    private val isLoyaltyProgramAlphaFlagEnabledUseCase: IsLoyaltyProgramAlphaFlagEnabledUseCase
) : ObservableUseCase<Unit, Boolean> {

    override fun observe(params: Unit): Observable<Boolean> =
        if (!rcsFeatureFlagProvider.isEnabled(LOYALTY_JOURNEY_FLAG)) {
            Observable.just(false)
        } else {
            isAlphaEnabled()
        }

    private fun isAlphaEnabled(): Observable<Boolean> {
        return isLoyaltyProgramAlphaFlagEnabledUseCase.observe(OnboardingFlag.Key.SHOW_ALPHA)
            .map { enabled -> enabled }
    }

    private companion object {
        private const val LOYALTY_JOURNEY_FLAG = "loyaltyJourney"
    }
}
