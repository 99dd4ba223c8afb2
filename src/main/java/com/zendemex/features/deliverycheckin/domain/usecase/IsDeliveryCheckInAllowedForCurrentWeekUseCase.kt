/*
 * Allows check-in only for a delivery that is both in the current week and already delivered. It
 * runs the current-week check and the delivered check together and ANDs their results. An error
 * from either Single fails the whole result.
 */
package com.zendemex.features.deliverycheckin.domain.usecase

import com.zendemex.usecase.UseCase

import io.reactivex.rxjava3.core.Single

class IsDeliveryCheckInAllowedForCurrentWeekUseCase(
    private val isCurrentWeekDeliveryUseCase: IsCurrentWeekDeliveryUseCase,
    private val isDeliveryDeliveredUseCase: IsDeliveryDeliveredUseCase
) : UseCase<IsDeliveryCheckInAllowedForCurrentWeekUseCase.Params, Boolean> {

    override fun get(params: Params): Single<Boolean> {
        // zip has no short circuit, so the delivered check is still subscribed even when the week
        // check is false.
        return Single.zip(
            isCurrentWeekDelivery(params.deliveryDateId),
            isDeliveryDelivered(params.subscriptionId, params.deliveryDateId)
        ) { isCurrentWeekDelivery: Boolean, isDeliveryDelivered: Boolean ->
            isCurrentWeekDelivery && isDeliveryDelivered
        }
    }
    private fun isCurrentWeekDelivery(deliveryDateId: String) = isCurrentWeekDeliveryUseCase.get(
        IsCurrentWeekDeliveryUseCase.Params(deliveryDateId)
    )
    private fun isDeliveryDelivered(subscriptionId: String, deliveryDateId: String) =
        isDeliveryDeliveredUseCase.get(IsDeliveryDeliveredUseCase.Params(subscriptionId, deliveryDateId))

    class Params(
        val subscriptionId: String,
        val deliveryDateId: String
    )
}
