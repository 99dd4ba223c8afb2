/*
 * Decides whether a delivery may be checked in. The check-in feature flag and experiment are read
 * first, and only when they give true are the current-week and past-weeks rules asked about the
 * given subscription and delivery date. Their two answers are joined with OR, so either rule alone
 * is enough.
 */
package com.zendemex.domain.delivery.header.actions.edit

import io.reactivex.rxjava3.core.Single

class IsDeliveryCheckInAllowedUseCase(
    private val isDeliveryCheckInAllowedForCurrentWeekUseCase: IsDeliveryCheckInAllowedForCurrentWeekUseCase,
    private val isDeliveryCheckInAllowedForPastWeeksUseCase: IsDeliveryCheckInAllowedForPastWeeksUseCase,
    private val isDeliveryCheckInEnabledUseCase: IsDeliveryCheckInEnabledUseCase
) {

    fun build(params: Params): Single<Boolean> {
        return isDeliveryCheckInEnabledUseCase.build(Unit)
            .flatMap { isDeliveryCheckInEnabled ->
                if (isDeliveryCheckInEnabled) {
                    isDeliveryCheckInAllowed(params.subscriptionId, params.deliveryDateId)
                } else {
                    Single.just(false)
                }
            }
    }

    private fun isDeliveryCheckInAllowedForCurrentWeekOnly(
        subscriptionId: String,
        deliveryDateId: String
    ): Single<Boolean> {
        return isDeliveryCheckInAllowedForCurrentWeekUseCase.build(
            IsDeliveryCheckInAllowedForCurrentWeekUseCase.Params(subscriptionId, deliveryDateId)
        )
    }

    private fun isDeliveryCheckInAllowedForPastWeeks(
        subscriptionId: String,
        deliveryDateId: String
    ): Single<Boolean> {
        return isDeliveryCheckInAllowedForPastWeeksUseCase.build(
            IsDeliveryCheckInAllowedForPastWeeksUseCase.Params(subscriptionId, deliveryDateId)
        )
    }

    private fun isDeliveryCheckInAllowed(
        subscriptionId: String,
        deliveryDateId: String
    ): Single<Boolean> {
        // zip subscribes to both rule sources and waits for one value from each. An error from
        // either one fails the whole result instead of counting as false, and an empty source
        // gives no value at all.
        return Single.zip(
            isDeliveryCheckInAllowedForCurrentWeekOnly(subscriptionId, deliveryDateId),
            isDeliveryCheckInAllowedForPastWeeks(subscriptionId, deliveryDateId)
        ) { isDeliveryCheckInAllowedForCurrentWeekOnly, isDeliveryCheckInAllowedForPastWeeks ->
            isDeliveryCheckInAllowedForCurrentWeekOnly || isDeliveryCheckInAllowedForPastWeeks
        }
    }

    class Params(val subscriptionId: String, val deliveryDateId: String)
}
