/*
 * Computes whether the delivery check-in should open on its own, as the AND of three conditions:
 * the delivery is in the current week, check-in is allowed for this subscription and delivery, and
 * the message repository's automatic-show setting is on. The result updates whenever any of the
 * three sources emits a new value.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.checkin

import com.zendemex.domain.delivery.header.actions.edit.IsCurrentWeekDeliveryUseCase
import com.zendemex.domain.delivery.header.actions.edit.IsDeliveryCheckInAllowedUseCase
import com.zendemex.domain.message.MessageRepository

import io.reactivex.rxjava3.core.Observable

class ShouldShowDeliveryCheckInAutomaticallyUseCase(
    private val isCurrentWeekDeliveryUseCase: IsCurrentWeekDeliveryUseCase,
    private val isDeliveryCheckInAllowedUseCase: IsDeliveryCheckInAllowedUseCase,
    private val messageRepository: MessageRepository,
) {
    fun build(params: Params): Observable<Boolean> {
        // Nothing is emitted until all three sources have emitted once. For example, true, true,
        // false yields false, so a disabled setting blocks automatic check-in even for an allowed
        // current-week delivery.
        return Observable.combineLatest(
            isCurrentWeekDelivery(params.deliveryDateId),
            isDeliveryCheckInAllowed(params.subscriptionId, params.deliveryDateId),
            messageRepository.loadShowDeliveryCheckInAutomatically(),
            { isCurrentWeekDelivery, isDeliveryCheckInAllowed, showDeliveryCheckInAutomatically ->
                isCurrentWeekDelivery && isDeliveryCheckInAllowed && showDeliveryCheckInAutomatically
            }
        )
    }

    /**
     * Only the delivery date id is used to judge the current week; the subscription id is not
     * passed.
     */
    private fun isCurrentWeekDelivery(deliveryDateId: String): Observable<Boolean> {
        return isCurrentWeekDeliveryUseCase.build(IsCurrentWeekDeliveryUseCase.Params(deliveryDateId))
            .toObservable()
    }

    private fun isDeliveryCheckInAllowed(
        subscriptionId: String,
        deliveryDateId: String
    ): Observable<Boolean> {
        return isDeliveryCheckInAllowedUseCase.build(
            IsDeliveryCheckInAllowedUseCase.Params(
                subscriptionId = subscriptionId,
                deliveryDateId = deliveryDateId
            )
        ).toObservable()
    }

    class Params(
        val subscriptionId: String,
        val deliveryDateId: String
    )
}
