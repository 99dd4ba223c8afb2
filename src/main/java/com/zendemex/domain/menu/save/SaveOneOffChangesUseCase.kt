/*
 * Applies one-off changes for a subscription week through the subscription repository, then clears
 * that week's stored delivery date.
 */
package com.zendemex.domain.menu.save

import com.zendemex.domain.delivery.deliverydate.DeliveryDateRepository
import com.zendemex.domain.subscription.repository.SubscriptionRepository

import io.reactivex.rxjava3.core.Completable

class SaveOneOffChangesUseCase(
    private val deliveryDateRepository: DeliveryDateRepository,
    private val subscriptionRepository: SubscriptionRepository
) {

    fun build(params: Params): Completable =
        subscriptionRepository.applyOneOffChanges(
            params.subscriptionId,
            params.weekId,
            params.productTypeHandle,
            params.deliveryOption,
            params.source
        ).doOnComplete {
            // Runs only after a successful completion, so an error leaves the delivery date in
            // place; nothing runs until the Completable is subscribed.
            deliveryDateRepository.clearDeliveryDate(params.subscriptionId, params.weekId)
        }

    data class Params(
        val subscriptionId: String,
        val weekId: String,
        val productTypeHandle: String?,
        val deliveryOption: String?,
        val source: String?
    )
}
