/*
 * Decides whether the loyalty challenge is on. The feature flag is read only after an active
 * subscription is found, and the Single yields false instead of failing.
 */
package com.zendemex.core.loyaltychallenge.domain.usecase

import com.zendemex.domain.subscription.usecase.GetCurrentActiveSubscriptionUseCase
import com.zendemex.featureflagapi.FeatureFlagProvider
import com.zendemex.usecase.UseCase

import io.reactivex.rxjava3.core.Single

class IsLoyaltyChallengeEnabledUseCase(
    private val getCurrentActiveSubscriptionUseCase: GetCurrentActiveSubscriptionUseCase,
    private val rcsFeatureFlagProvider: FeatureFlagProvider
) : UseCase<Unit, Boolean> {

    override fun get(params: Unit): Single<Boolean> {
        return getCurrentActiveSubscriptionUseCase.get(Unit)
            .map { rcsFeatureFlagProvider.isEnabled(FEATURE_FLAG_KEY) }
            // On any error (e.g. no active subscription), report the feature as disabled.
            .onErrorReturn { false }
    }

    private companion object {
        private const val FEATURE_FLAG_KEY = "loyaltyChallenge"
    }

}
