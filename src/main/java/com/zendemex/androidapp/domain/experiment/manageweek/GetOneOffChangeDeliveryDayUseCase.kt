/*
 * Applies a one-off delivery-option change to a subscription week, then re-reads that week's
 * delivery date without the cache. The SKU slot is null, and the last argument carries a fixed
 * marker only when seamless rescheduling is requested.
 */
package com.zendemex.androidapp.domain.experiment.manageweek

import com.zendemex.androidapp.domain.repository.DeliveryDateRepository
import com.zendemex.androidapp.domain.repository.SubscriptionRepository

class GetOneOffChangeDeliveryDayUseCase(
    private val subscriptionRepository: SubscriptionRepository,
    private val deliveryDateRepository: DeliveryDateRepository
) {
    /**
     * The change response is not inspected; any successful emission leads straight to the fresh
     * lookup.
     */
    fun build(params: Params) = params.run {
        subscriptionRepository
            .applyOneOffChanges(
                subscriptionId,
                weekId,
                null,
                deliveryOptionHandle,
                if (isSeamlessRescheduling) MANAGE_WEEK_PARAMETER_VALUE else null
            ).flatMap {
                // singleOrError fails if the stream ends empty or emits more than one date.
                deliveryDateRepository.getDeliveryDate(
                    ignoreCache = true,
                    subscriptionId = subscriptionId,
                    deliveryDate = weekId
                ).singleOrError()
            }
    }

    class Params(
        val subscriptionId: String,
        val weekId: String,
        val deliveryOptionHandle: String,
        val isSeamlessRescheduling: Boolean
    )

    private companion object {
        const val MANAGE_WEEK_PARAMETER_VALUE = "unpause-reschedule"
    }
}
