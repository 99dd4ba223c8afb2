/*
 * Decides whether the onboarding experience is on by combining the loyalty challenge check with a
 * second provider's onboarding flag.
 */
package com.zendemex.core.loyaltyonboardingflags.domain.usecase

import com.zendemex.featureflagapi.FeatureFlagProvider
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

internal class IsLoyaltyChallengeOnboardingEnabledUseCase(
    private val isLoyaltyChallengeEnabledUseCase: IsLoyaltyChallengeEnabledUseCase,
    private val optimizelyFeatureFlagProvider: FeatureFlagProvider
) : UseCase<Unit, Boolean> {

    /**
     * && short-circuits, so the onboarding flag is read only when the challenge is enabled. Errors
     * from the inner check have already been mapped to false there.
     */
    override fun get(params: Unit): Single<Boolean> =
        isLoyaltyChallengeEnabledUseCase
            .get(Unit)
            .map { it && isFeatureEnabled() }

    private fun isFeatureEnabled() =
        optimizelyFeatureFlagProvider.isEnabled(LOYALTY_ONBOARDING_EXPERIENCE_FF)

    private companion object {
        const val LOYALTY_ONBOARDING_EXPERIENCE_FF = "loyalty_program_onboarding_experience"
    }
}
