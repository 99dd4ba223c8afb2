/*
 * Builds one tracking record for the opt-in challenge from three sources: the challenge list, the
 * current active subscription and the customer. The record is emitted only once all three have
 * produced a value.
 */
package com.zendemex.core.loyaltychallenge.domain.usecase

import com.zendemex.core.loyaltychallenge.domain.model.OptInChallengeTrackingInfo
import com.zendemex.customer.api.CustomerRepository
import com.zendemex.domain.subscription.usecase.GetCurrentActiveSubscriptionUseCase
import com.zendemex.usecase.UseCase

import io.reactivex.rxjava3.core.Single

import kotlin.Unit

class GetChallengeTrackingInfoUseCase(
    private val customerRepository: CustomerRepository,
    private val getChallengesUseCase: GetChallengesUseCase,
    private val getCurrentActiveSubscriptionIdUseCase: GetCurrentActiveSubscriptionUseCase,
) : UseCase<Unit, OptInChallengeTrackingInfo> {
    override fun get(params: Unit): Single<OptInChallengeTrackingInfo> {
        // zip subscribes to all three sources and emits once each has succeeded. An error from the
        // subscription or customer source fails the whole result. The challenge source itself
        // never errors, because it falls back to an empty list. firstOrError takes the customer
        // stream's first emission. isChallengeAvailable is true when at least one challenge is
        // returned.
        return Single.zip(
            getChallengesUseCase.get(Unit),
            getCurrentActiveSubscriptionIdUseCase.get(Unit),
            customerRepository.getCustomer().firstOrError(),
        ) { challenges, subscription, customer ->
            OptInChallengeTrackingInfo(
                subscriptionId = subscription.id,
                boxesReceived = customer.boxesReceived,
                isChallengeAvailable = challenges.isNotEmpty(),
            )
        }
    }
}
