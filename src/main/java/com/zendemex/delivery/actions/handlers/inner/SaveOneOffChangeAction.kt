/*
 * Applies a one-off change of product or delivery option to one subscription week, then clears
 * that week's delivery date in the repository.
 */
package com.zendemex.delivery.actions.handlers.inner

import com.zendemex.domain.delivery.deliverydate.DeliveryDateRepository
import com.zendemex.domain.subscription.repository.SubscriptionRepository

import io.reactivex.rxjava3.core.Completable

class SaveOneOffChangeAction(
    private val deliveryDateRepository: DeliveryDateRepository,
    private val subscriptionRepository: SubscriptionRepository
) {
    /**
     * The clear runs in doOnComplete, so it happens only after the change succeeds. If
     * applyOneOffChanges fails, the delivery date is left unchanged.
     */
    fun save(subscriptionId: String,
             weekId: String,
             sku: String?,
             deliveryOption: String?
    ): Completable =
        subscriptionRepository.applyOneOffChanges(
            subscriptionId,
            weekId,
            sku,
            deliveryOption,
            null
        ).doOnComplete {
            deliveryDateRepository.clearDeliveryDate(
                subscriptionId,
                weekId
            )
        }
}
