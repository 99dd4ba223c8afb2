/*
 * Reschedules one week's delivery for the current subscription by saving a one-off change that
 * carries only a delivery option handle. Inside one deferred Single it resolves the subscription
 * id, reads the week's delivery date, saves the change and then force-fetches the date again.
 * Every step blocks, so they run strictly in that order.
 */
package com.zendemex.delivery.actions.handlers

import com.zendemex.delivery.actions.api.data.model.RescheduleResult
import com.zendemex.delivery.actions.handlers.inner.SaveOneOffChangeAction
import com.zendemex.domain.delivery.deliverydate.DeliveryDateRepository
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.subscription.usecase.GetCurrentSubscriptionUseCase

import io.reactivex.rxjava3.core.Single

class RescheduleActionHandler(
    private val getCurrentSubscriptionUseCase: GetCurrentSubscriptionUseCase,
    private val deliveryDateRepository: DeliveryDateRepository,
    private val saveOneOffChange: SaveOneOffChangeAction
) {
    fun execute(weekId: String, deliveryOptionHandle: String): Single<RescheduleResult> {
        // Nothing runs until the Single is subscribed, and any step that throws or errors fails
        // the returned Single.
        return Single.fromCallable {
            val subscriptionId = getCurrentSubscriptionUseCase.get(Unit).map { it.id }.blockingGet()
            val deliveryDate = getDeliveryDate(subscriptionId, weekId)
            val isDeliveryPaused = deliveryDate.status == DeliveryDate.Status.PAUSED
            saveOneOffChange.save(
                subscriptionId,
                weekId,
                null,
                deliveryOptionHandle
            ).blockingAwait()
            // Refresh the cached delivery date after the change
            getDeliveryDate(subscriptionId, weekId, true)
            // The date and the pause flag come from the read made before the save, not from the
            // forced refetch.
            RescheduleResult(deliveryDate.defaultDeliveryDate, isDeliveryPaused)
        }
    }

    private fun getDeliveryDate(
        subscriptionId: String,
        weekId: String,
        forceFetch: Boolean = false
    ): DeliveryDate {
        return deliveryDateRepository.getDeliveryDate(subscriptionId, weekId, forceFetch)
            .firstOrError().blockingGet()
    }
}
