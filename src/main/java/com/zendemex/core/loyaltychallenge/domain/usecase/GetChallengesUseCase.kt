/*
 * Loads the loyalty challenges for the current active subscription, gated by a remote feature
 * flag. When the flag is off, it returns an empty list without touching the subscription or the
 * repository. When the flag is on, it resolves the subscription, then asks the repository for that
 * subscription id's challenges. Any failure along that chain becomes an empty list, so callers
 * never receive an error from get.
 */
package com.zendemex.core.loyaltychallenge.domain.usecase

import com.zendemex.core.loyaltychallenge.domain.LoyaltyChallengeRepository
import com.zendemex.core.loyaltychallenge.domain.model.Challenge
import com.zendemex.domain.subscription.usecase.GetCurrentActiveSubscriptionUseCase
import com.zendemex.featureflagapi.FeatureFlagProvider
import com.zendemex.usecase.UseCase

import io.reactivex.rxjava3.core.Single

import kotlin.Unit

import timber.log.Timber

class GetChallengesUseCase(
    private val repository: LoyaltyChallengeRepository,
    private val getCurrentActiveSubscriptionUseCase: GetCurrentActiveSubscriptionUseCase,
    private val rcsFeatureFlagProvider: FeatureFlagProvider,
) : UseCase<Unit, List<Challenge>> {

    override fun get(params: Unit): Single<List<Challenge>> {
        // The flag is read when get is called, not when the returned Single is subscribed. A
        // Single kept and resubscribed later keeps the branch chosen at call time.
        return if (isOptInChallengeFeatureEnabled()) {
            // doOnError sits before flatMap, so only subscription failures are logged. Repository
            // failures reach onErrorReturn without a log entry.
            getCurrentActiveSubscriptionUseCase.get(Unit)
                .doOnError { error ->
                    Timber.tag("GetOptInChallengesUseCase")
                        .e(error, "Error getting active subscription for opt-in challenges")
                }
                .flatMap { subscription ->
                    repository.getChallenges(subscription.id)
                }
                .onErrorReturn { emptyList() }
        } else {
            Single.just(emptyList())
        }
    }

    /**
     * The flag key string must match the key configured for the flag provider. If it does not
     * match, whatever isEnabled returns for that key decides the branch.
     */
    private fun isOptInChallengeFeatureEnabled(): Boolean =
        rcsFeatureFlagProvider.isEnabled("loyaltyChallengeOptIn")
}
