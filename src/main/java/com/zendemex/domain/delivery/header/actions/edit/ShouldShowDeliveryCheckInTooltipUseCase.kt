/*
 * Decides whether the delivery check-in tooltip should show. It combines three inputs: whether the
 * delivery is in the current week, whether check-in is allowed for it, and the message
 * repository's flag for the tooltip. The result is true only when all three are true.
 */
package com.zendemex.domain.delivery.header.actions.edit

import com.zendemex.domain.message.MessageRepository
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

class ShouldShowDeliveryCheckInTooltipUseCase(
    private val isCurrentWeekDeliveryUseCase: IsCurrentWeekDeliveryUseCase,
    private val isDeliveryCheckInAllowedUseCase: IsDeliveryCheckInAllowedUseCase,
    private val messageRepository: MessageRepository
) {

    fun build(params: Params): Observable<Boolean> {
        // combineLatest emits nothing until every source has given a value. After that it
        // recomputes on each new value. The two converted Singles emit once, so later emissions
        // can only come from the repository stream.
        return Observable.combineLatest(
            isCurrentWeekDelivery(params.deliveryDateId).toObservable(),
            isDeliveryCheckInAllowed(params.subscriptionId, params.deliveryDateId),
            messageRepository.shouldShowDeliveryCheckInTooltip()
        ) { isCurrentWeekDelivery, isDeliveryCheckInAllowed, shouldShowDeliveryCheckInTooltip ->
            isCurrentWeekDelivery && isDeliveryCheckInAllowed && shouldShowDeliveryCheckInTooltip
        }
    }

    private fun isCurrentWeekDelivery(deliveryDateId: String): Single<Boolean> {
        return isCurrentWeekDeliveryUseCase.build(IsCurrentWeekDeliveryUseCase.Params(deliveryDateId))
    }

    private fun isDeliveryCheckInAllowed(
        subscriptionId: String,
        deliveryDateId: String
    ): Observable<Boolean> {
        // The check-in answer is a Single, so it is converted to an Observable to join
        // combineLatest. If it fails, the tooltip stream fails too.
        return isDeliveryCheckInAllowedUseCase.build(
            IsDeliveryCheckInAllowedUseCase.Params(
                subscriptionId,
                deliveryDateId
            )
        ).toObservable()
    }

    class Params(val subscriptionId: String, val deliveryDateId: String)
}
