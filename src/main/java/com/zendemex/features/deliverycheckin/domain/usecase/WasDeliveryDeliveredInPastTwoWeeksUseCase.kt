/*
 * Combines two checks on the same subscription and delivery date id into one Boolean, joining
 * their results with a logical AND.
 */
package com.zendemex.features.deliverycheckin.domain.usecase

import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

/**
 * Determines whether the delivery belongs to the past 14 days
 * and has been delivered
 */
class WasDeliveryDeliveredInPastTwoWeeksUseCase(
    private val doesDeliveryBelongTo14DaysInPastUseCase: DoesDeliveryBelongTo14DaysInPastUseCase,
    private val isDeliveryDeliveredUseCase: IsDeliveryDeliveredUseCase
) : UseCase<WasDeliveryDeliveredInPastTwoWeeksUseCase.Params, Boolean> {

    /**
     * Identifies the delivery; both fields are forwarded unchanged to each underlying use case.
     */
    class Params(val subscriptionId: String, val deliveryDateId: String)

    /**
     * zip emits only when both checks succeed, so an error from either fails the whole result
     * rather than yielding false; for example, a delivery within range but not delivered gives
     * true && false = false.
     */
    override fun get(params: Params): Single<Boolean> =
        Single.zip(
            isLastTwoWeeksDelivery(params.subscriptionId, params.deliveryDateId),
            isDeliveryDelivered(params.subscriptionId, params.deliveryDateId)
        ) { isDeliveryInRangeOfCert: Boolean, isDelivered: Boolean ->
            isDeliveryInRangeOfCert && isDelivered
        }

    private fun isLastTwoWeeksDelivery(subscriptionId: String, deliveryDateId: String) =
        doesDeliveryBelongTo14DaysInPastUseCase.get(
            DoesDeliveryBelongTo14DaysInPastUseCase.Params(
                subscriptionId = subscriptionId,
                deliveryDateId = deliveryDateId
            )
        )

    /**
     * Reuses the delivered-state check, which reads the first emitted delivery date for these ids.
     */
    private fun isDeliveryDelivered(subscriptionId: String, deliveryDateId: String) =
        isDeliveryDeliveredUseCase.get(
            IsDeliveryDeliveredUseCase.Params(
                subscriptionId = subscriptionId,
                deliveryDateId = deliveryDateId
            )
        )
}
