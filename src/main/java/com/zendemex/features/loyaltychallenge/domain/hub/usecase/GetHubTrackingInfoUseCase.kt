/*
 * Combines the current active subscription and the customer into a HubTrackingInfo that holds the
 * subscription id and the number of boxes received.
 */
package com.zendemex.features.loyaltychallenge.domain.hub.usecase

import com.zendemex.customer.api.CustomerRepository
import com.zendemex.domain.subscription.usecase.GetCurrentActiveSubscriptionUseCase
import com.zendemex.features.loyaltychallenge.domain.hub.model.HubTrackingInfo
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

/**
 * @see HubTrackingInfo
 */
class GetHubTrackingInfoUseCase(
    private val getCurrentActiveSubscriptionUseCase: GetCurrentActiveSubscriptionUseCase,
    private val customerRepository: CustomerRepository,
) : UseCase<Unit, HubTrackingInfo> {

    override fun get(params: Unit): Single<HubTrackingInfo> {
        // zip subscribes to both sources and waits for both to succeed. If either one fails, or
        // the customer stream completes without emitting, the result fails. Only the customer's
        // first emission is used.
        return Single.zip(
            getCurrentActiveSubscriptionUseCase.get(Unit),
            customerRepository.getCustomer().firstOrError(),
            { subscription, customer ->
                HubTrackingInfo(
                    subscriptionId = subscription.id,
                    boxesReceived = customer.boxesReceived,
                )
            },
        )
    }
}
