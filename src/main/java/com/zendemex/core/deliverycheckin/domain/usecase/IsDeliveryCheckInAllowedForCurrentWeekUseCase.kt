/*
 * Decides whether check-in is allowed for a delivery by combining two checks: that its date id is
 * the current week and that it has been delivered. Both checks are built from the same params and
 * zipped, so both are subscribed. The result is true only when both emit true.
 */
package com.zendemex.core.deliverycheckin.domain.usecase

import com.zendemex.usecase.UseCase

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.BiFunction

class IsDeliveryCheckInAllowedForCurrentWeekUseCase(
    private val isCurrentWeekDeliveryUseCase: IsCurrentWeekDeliveryUseCase,
    private val isDeliveryDeliveredUseCase: IsDeliveryDeliveredUseCase,
) : UseCase<IsDeliveryCheckInAllowedForCurrentWeekUseCase.Params, Boolean> {

    /**
     * If either source errors, the zipped Single errors too instead of returning false.
     */
    override fun get(params: Params): Single<Boolean> = Single.zip(
        isCurrentWeekDelivery(params.deliveryDateId),
        isDeliveryDelivered(params.subscriptionId, params.deliveryDateId),
        BiFunction { isCurrentWeekDelivery: Boolean, isDeliveryDelivered: Boolean ->
            isCurrentWeekDelivery && isDeliveryDelivered
        }
    )

    // region ----- Conditions -----

    private fun isCurrentWeekDelivery(
        deliveryDateId: String,
    ): Single<Boolean> {
        // Only the date id is forwarded, because the week check does not use the subscription id.
        val params = IsCurrentWeekDeliveryUseCase.Params(
            deliveryDateId = deliveryDateId
        )
        return isCurrentWeekDeliveryUseCase.get(params)
    }

    private fun isDeliveryDelivered(
        subscriptionId: String,
        deliveryDateId: String,
    ): Single<Boolean> {
        val params = IsDeliveryDeliveredUseCase.Params(
            subscriptionId = subscriptionId,
            deliveryDateId = deliveryDateId
        )
        return isDeliveryDeliveredUseCase.get(params)
    }

    // endregion -----------------------

    class Params(
        val subscriptionId: String,
        val deliveryDateId: String,
    )
}
