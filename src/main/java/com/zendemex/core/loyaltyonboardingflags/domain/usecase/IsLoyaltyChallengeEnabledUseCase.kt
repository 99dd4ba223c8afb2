/*
 * Answers whether the loyalty challenge is on. The flag is read only after the current active
 * subscription lookup succeeds, and a failure of that lookup gives false.
 */
package com.zendemex.core.loyaltyonboardingflags.domain.usecase

import com.zendemex.domain.subscription.usecase.GetCurrentActiveSubscriptionUseCase
import com.zendemex.featureflagapi.FeatureFlagProvider
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class IsLoyaltyChallengeEnabledUseCase(
    private val getCurrentActiveSubscriptionUseCase: GetCurrentActiveSubscriptionUseCase,
    private val rcsFeatureFlagProvider: FeatureFlagProvider
) : UseCase<Unit, Boolean> {

    override fun get(params: Unit): Single<Boolean> =
        getCurrentActiveSubscriptionUseCase.get(Unit)
            .map {
                // The subscription value itself is unused and only gates the read. An exception
                // while reading the flag also becomes false through onErrorReturn.
                rcsFeatureFlagProvider
                    .isEnabled(LOYALTY_FEATURE_FLAG_NAME)
            }
            .onErrorReturn { false }

    private companion object {
        const val LOYALTY_FEATURE_FLAG_NAME = "loyaltyChallenge"
    }
}
