/*
 * Decides whether check-in is allowed for a past delivery. build first reads the first value of
 * the past-deliveries feature flag stream. When the flag is on, it zips a within-last-14-days
 * check with a delivered check; when it is off, it returns false without running either.
 */
package com.zendemex.domain.delivery.header.actions.edit

import io.reactivex.rxjava3.core.Single

class IsDeliveryCheckInAllowedForPastWeeksUseCase(
    private val doesDeliveryBelongTo14DaysInPastUseCase: DoesDeliveryBelongTo14DaysInPastUseCase,
    private val isDeliveryCheckInPastDeliveriesEnabledUseCase: IsDeliveryCheckInPastDeliveriesEnabledUseCase,
    private val isDeliveryDeliveredUseCase: IsDeliveryDeliveredUseCase
) {

    fun build(params: Params): Single<Boolean> =
        isDeliveryCheckInPastDeliveriesEnabledUseCase.build(Unit)
            .firstOrError()
            .flatMap { isDeliveryCheckInEnabled ->
                when {
                    isDeliveryCheckInEnabled -> {
                        isDeliveryCheckInAllowedForPastWeeks(
                            params.subscriptionId,
                            params.deliveryDateId
                        )
                    }
                    else -> Single.just(false)
                }
            }

    private fun isLastTwoWeeksDelivery(
        subscriptionId: String,
        deliveryDateId: String
    ): Single<Boolean> {
        return doesDeliveryBelongTo14DaysInPastUseCase.build(
            DoesDeliveryBelongTo14DaysInPastUseCase.Params(
                subscriptionId,
                deliveryDateId
            )
        )
    }

    private fun isDeliveryDelivered(
        subscriptionId: String,
        deliveryDateId: String
    ): Single<Boolean> {
        return isDeliveryDeliveredUseCase.build(
            IsDeliveryDeliveredUseCase.Params(
                subscriptionId,
                deliveryDateId
            )
        )
    }

    private fun isDeliveryCheckInAllowedForPastWeeks(
        subscriptionId: String,
        deliveryDateId: String
    ): Single<Boolean> {
        // Both must be true: a delivered order from 20 days ago gives (false, true) and so false.
        return Single.zip(
            isLastTwoWeeksDelivery(subscriptionId, deliveryDateId),
            isDeliveryDelivered(subscriptionId, deliveryDateId)
        ) { isLastTwoWeeks, isDelivered -> isLastTwoWeeks && isDelivered }
    }

    class Params(
        val subscriptionId: String,
        val deliveryDateId: String
    )
}
