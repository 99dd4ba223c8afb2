/*
 * Decides whether check-in is allowed for a delivery in the current week. Both conditions must
 * hold: the delivery's ID matches the current year-week, and the delivery has been delivered. The
 * two checks run as separate Singles and are zipped into one Boolean.
 */
package com.zendemex.domain.delivery.header.actions.edit

import io.reactivex.rxjava3.core.Single

class IsDeliveryCheckInAllowedForCurrentWeekUseCase(
    private val isCurrentWeekDeliveryUseCase: IsCurrentWeekDeliveryUseCase,
    private val isDeliveryDeliveredUseCase: IsDeliveryDeliveredUseCase,
) {

    /**
     * zip waits for both Singles, and an error from either fails the result.
     */
    fun build(params: Params): Single<Boolean> = Single.zip(
        isCurrentWeekDelivery(params.deliveryDateId),
        isDeliveryDelivered(params.subscriptionId, params.deliveryDateId)
    ) { isCurrentWeekDelivery, isDeliveryDelivered ->
        isCurrentWeekDelivery && isDeliveryDelivered
    }

    private fun isCurrentWeekDelivery(
        deliveryDateId: String
    ): Single<Boolean> = isCurrentWeekDeliveryUseCase.build(
        IsCurrentWeekDeliveryUseCase.Params(deliveryDateId)
    )

    private fun isDeliveryDelivered(
        subscriptionId: String,
        deliveryDateId: String
    ): Single<Boolean> = isDeliveryDeliveredUseCase.build(
        IsDeliveryDeliveredUseCase.Params(
            subscriptionId = subscriptionId,
            deliveryDateId = deliveryDateId,
        )
    )

    class Params(
        val subscriptionId: String,
        val deliveryDateId: String
    )
}
