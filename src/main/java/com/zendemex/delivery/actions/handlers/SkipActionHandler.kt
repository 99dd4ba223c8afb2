/*
 * Skips one week's delivery by setting its status to PAUSED, built as a lazy Completable chain.
 * The current subscription id feeds a lookup of the week's delivery date, and that date's default
 * value is passed with the status to the repository update.
 */
package com.zendemex.delivery.actions.handlers

import com.zendemex.domain.delivery.deliverydate.DeliveryDateRepository
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.subscription.usecase.GetCurrentSubscriptionUseCase

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class SkipActionHandler(
    private val getCurrentSubscriptionUseCase: GetCurrentSubscriptionUseCase,
    private val deliveryDateRepository: DeliveryDateRepository
) {
    /**
     * Nothing runs until the returned Completable is subscribed.
     */
    fun execute(weekId: String): Completable {
        return getSubscriptionId()
            .flatMapCompletable { subscriptionId -> skipDelivery(weekId, subscriptionId) }
    }

    private fun getSubscriptionId(): Single<String> {
        return getCurrentSubscriptionUseCase.get(Unit).map { it.id }
    }

    private fun skipDelivery(weekId: String, subscriptionId: String): Completable {
        return getDeliveryDate(weekId, subscriptionId).flatMapCompletable { defaultDeliveryDate ->
            changeDeliveryStatus(weekId, subscriptionId, defaultDeliveryDate)
        }
    }

    /**
     * Only the first emitted delivery date is used, and if the stream completes without emitting
     * one, the Single fails.
     */
    private fun getDeliveryDate(weekId: String, subscriptionId: String): Single<String> {
        return deliveryDateRepository.getDeliveryDate(subscriptionId, weekId)
            .map { it.defaultDeliveryDate }
            .firstOrError()
    }

    private fun changeDeliveryStatus(
        weekId: String,
        subscriptionId: String,
        deliveryDate: String
    ): Completable {
        // The update's result value is dropped, so callers learn only whether it succeeded or
        // errored.
        return deliveryDateRepository.updateStatusForDeliveryDate(
            subscriptionId,
            weekId,
            DeliveryDate.Status.PAUSED,
            deliveryDate
        ).ignoreElement()
    }
}
