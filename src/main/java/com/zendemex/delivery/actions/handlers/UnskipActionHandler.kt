/*
 * Resumes a skipped week's delivery by setting its status to RUNNING, built as a lazy Completable
 * chain. The current subscription id drives a lookup of that week's delivery date, and its default
 * date is then sent with the new status to the repository update.
 */
package com.zendemex.delivery.actions.handlers

import com.zendemex.domain.delivery.deliverydate.DeliveryDateRepository
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.subscription.usecase.GetCurrentSubscriptionUseCase

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class UnskipActionHandler(
    private val getCurrentSubscriptionUseCase: GetCurrentSubscriptionUseCase,
    private val deliveryDateRepository: DeliveryDateRepository
) {
    /**
     * No work happens until the returned Completable is subscribed.
     */
    fun execute(weekId: String): Completable {
        return getSubscriptionId()
            .flatMapCompletable { subscriptionId -> unSkipDelivery(weekId, subscriptionId) }
    }

    private fun getSubscriptionId(): Single<String> {
        return getCurrentSubscriptionUseCase.get(Unit).map { it.id }
    }

    private fun unSkipDelivery(weekId: String, subscriptionId: String): Completable {
        return getDeliveryDate(weekId, subscriptionId).flatMapCompletable { defaultDeliveryDate ->
            changeDeliveryStatus(weekId, subscriptionId, defaultDeliveryDate)
        }
    }

    /**
     * The first emitted delivery date is taken, and an empty stream makes this Single fail
     * instead.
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
        // The update's emitted value is discarded, leaving callers only completion or error.
        return deliveryDateRepository.updateStatusForDeliveryDate(
            subscriptionId,
            weekId,
            DeliveryDate.Status.RUNNING,
            deliveryDate
        ).ignoreElement()
    }
}
