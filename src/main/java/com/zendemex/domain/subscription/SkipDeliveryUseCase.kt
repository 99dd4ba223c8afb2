/*
 * Skips one delivery by having ChangeDeliveryStatusUseCase mark it PAUSED; it mirrors
 * ResumeDeliveryUseCase, with only the target status differing.
 */
package com.zendemex.domain.subscription

import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import io.reactivex.rxjava3.core.Single

class SkipDeliveryUseCase(
    private val changeDeliveryStatusUseCase: ChangeDeliveryStatusUseCase
) {

    class Params(
        internal val subscriptionId: String,
        internal val deliveryDateId: String,
        internal val deliveryDate: String
    )

    fun build(params: Params): Single<DeliveryDate> {
        /**
         * The order is status, subscription id, delivery date id, then date string; the ids are
         * all Strings, so a swap still compiles.
         */
        return changeDeliveryStatusUseCase.build(
            ChangeDeliveryStatusUseCase.Params(
                DeliveryDate.Status.PAUSED,
                params.subscriptionId,
                params.deliveryDateId,
                params.deliveryDate
            )
        )
    }
}
