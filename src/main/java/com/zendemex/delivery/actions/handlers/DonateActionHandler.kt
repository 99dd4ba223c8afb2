/*
 * Marks one week's delivery as donated through a lazy Rx chain. It gets the current subscription
 * id, then that week's default delivery date, and then updates the status to DONATED with that
 * date. Each step starts only after the previous one emits, and any error ends the returned
 * Completable.
 */
package com.zendemex.delivery.actions.handlers

import com.zendemex.domain.delivery.deliverydate.DeliveryDateRepository
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.subscription.usecase.GetCurrentSubscriptionUseCase
import io.reactivex.rxjava3.core.Completable

class DonateActionHandler(
    private val getCurrentSubscriptionUseCase: GetCurrentSubscriptionUseCase,
    private val deliveryDateRepository: DeliveryDateRepository
) {

    /**
     * Nothing runs until the Completable is subscribed.
     */
    fun execute(weekId: String): Completable =
        getSubscriptionId()
            .flatMapCompletable { subscriptionId ->
                donateDelivery(subscriptionId, weekId)
            }

    private fun getSubscriptionId() =
        getCurrentSubscriptionUseCase.get(Unit)
            .map { it.id }

    private fun donateDelivery(bySubscriptionId: String, atDeliveryWeek: String) =
        getDeliveryDate(bySubscriptionId, atDeliveryWeek)
            .flatMapCompletable { deliveryDate ->
                changeDeliveryDate(bySubscriptionId, atDeliveryWeek, deliveryDate)
            }

    /**
     * Only the first emitted date is used; an empty stream fails with an error instead of
     * completing.
     */
    private fun getDeliveryDate(subscriptionId: String, deliveryWeek: String) =
        deliveryDateRepository.getDeliveryDate(subscriptionId, deliveryWeek)
            .map { it.defaultDeliveryDate }
            .firstOrError()

    /**
     * The week id is sent as deliveryDateId, and the update's emitted value is dropped so only
     * completion or error remains.
     */
    private fun changeDeliveryDate(
        subscriptionId: String,
        deliveryWeek: String,
        deliveryDate: String
    ) = deliveryDateRepository.updateStatusForDeliveryDate(
        subscriptionId = subscriptionId,
        deliveryDateId = deliveryWeek,
        status = DeliveryDate.Status.DONATED,
        deliveryDate = deliveryDate
    ).ignoreElement()
}
