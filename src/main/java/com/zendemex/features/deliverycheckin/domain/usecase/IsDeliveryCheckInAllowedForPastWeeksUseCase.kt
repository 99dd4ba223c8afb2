/*
 * Decides whether a delivery may still be checked in after its own week. The past-deliveries
 * toggle is read first, and only when it is on does the answer come from the two-week delivery
 * check; otherwise the answer is false and that check never runs. Both steps sit inside one
 * Single, so nothing runs until it is subscribed.
 */
package com.zendemex.features.deliverycheckin.domain.usecase

import com.zendemex.usecase.UseCase

import io.reactivex.rxjava3.core.Single

class IsDeliveryCheckInAllowedForPastWeeksUseCase(
    private val isDeliveryCheckInPastDeliveriesEnabledUseCase: IsDeliveryCheckInPastDeliveriesEnabledUseCase,
    private val wasDeliveryDeliveredInPastTwoWeeksUseCase: WasDeliveryDeliveredInPastTwoWeeksUseCase
) : UseCase<IsDeliveryCheckInAllowedForPastWeeksUseCase.Params, Boolean> {

    override fun get(params: Params): Single<Boolean> =
        isDeliveryCheckInPastDeliveriesEnabledUseCase.observe(Unit)
            .firstOrError()
            .flatMap { isDeliveryCheckInPastDeliveriesEnabled ->
                if (isDeliveryCheckInPastDeliveriesEnabled) {
                    isDeliveryCheckInApplicableForPastTwoWeeks(params.subscriptionId, params.deliveryDateId)
                } else {
                    Single.just(false)
                }
            }

    private fun isDeliveryCheckInApplicableForPastTwoWeeks(
        subscriptionId: String,
        deliveryDateId: String
    ): Single<Boolean> {
        return wasDeliveryDeliveredInPastTwoWeeksUseCase.get(
            WasDeliveryDeliveredInPastTwoWeeksUseCase.Params(subscriptionId, deliveryDateId)
        )
    }

    /**
     * This is a plain class, not a data class, so two Params with the same ids are not equal.
     */
    class Params(val subscriptionId: String, val deliveryDateId: String)
}
