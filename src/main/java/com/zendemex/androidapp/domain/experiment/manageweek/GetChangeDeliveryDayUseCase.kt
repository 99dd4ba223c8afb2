/*
 * Changes a subscription's delivery option in three chained steps: it patches the subscription,
 * re-reads it, and then clears the cached delivery dates. The whole chain is one Single that emits
 * Unit.
 */
package com.zendemex.androidapp.domain.experiment.manageweek

import com.zendemex.androidapp.domain.repository.DeliveryDateRepository
import com.zendemex.androidapp.domain.repository.SubscriptionRepository

import io.reactivex.rxjava3.core.Single

class GetChangeDeliveryDayUseCase(
    private val subscriptionRepository: SubscriptionRepository,
    private val deliveryDateRepository: DeliveryDateRepository
) {

    fun build(params: Params): Single<Unit> =
        subscriptionRepository.patchSubscription(
            params.subscriptionId,
            params.productTypeHandle,
            null,
            params.deliveryOptionHandle,
            params.customerAddressId
        ).flatMap {
            // firstOrError takes only the first subscription emitted. If the stream completes
            // empty, the Single errors and the clear step is skipped.
            subscriptionRepository.getSubscription(params.subscriptionId, true).firstOrError()
        }.map {
            // Clearing runs only after both the patch and the refetch succeed, and its Unit result
            // becomes the Single's value.
            deliveryDateRepository.clear()
        }

    class Params(
        val subscriptionId: String,
        val productTypeHandle: String,
        val deliveryOptionHandle: String,
        val customerAddressId: String
    )
}
