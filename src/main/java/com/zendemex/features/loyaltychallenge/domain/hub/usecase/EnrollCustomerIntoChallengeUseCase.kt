/*
 * Enrolls the customer into the challenge whose id is the input, building the enrollment request
 * from the current active subscription's id and customer plan id and sending it to the repository.
 * The subscription lookup runs first, and the enrollment call starts only once that lookup
 * succeeds.
 */
package com.zendemex.features.loyaltychallenge.domain.hub.usecase

import com.zendemex.core.loyaltychallenge.domain.LoyaltyChallengeRepository
import com.zendemex.core.loyaltychallenge.domain.model.ChallengeEnrollmentRequest
import com.zendemex.domain.subscription.usecase.GetCurrentActiveSubscriptionUseCase
import com.zendemex.usecase.CompletableUseCase

import io.reactivex.rxjava3.core.Completable

import timber.log.Timber

class EnrollCustomerIntoChallengeUseCase(
    private val loyaltyChallengeRepository: LoyaltyChallengeRepository,
    private val getCurrentActiveSubscriptionUseCase: GetCurrentActiveSubscriptionUseCase
) : CompletableUseCase<Int> {

    override fun execute(challengeId: Int): Completable {
        return getCurrentActiveSubscriptionUseCase
            .get(Unit)
            .doOnError { Timber.tag(TAG).e(it, "Error getting active subscription for enrollment") }
            .flatMapCompletable { activeSubscription ->
                loyaltyChallengeRepository.enrollIntoChallenge(
                    ChallengeEnrollmentRequest(
                        challengeId = challengeId,
                        subscriptionId = activeSubscription.id,
                        customerPlanId = activeSubscription.customerPlanId,
                    ),
                )
            }
    }

    private companion object {
        const val TAG = "EnrollCustomerIntoChallengeUseCase"
    }
}
