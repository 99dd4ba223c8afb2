/*
 * Marks a delivery date as DONATED by calling ChangeDeliveryStatusUseCase with that fixed status,
 * so the result is the delivery date reloaded after the patch.
 */
package com.zendemex.androidapp.domain.subscription

import com.zendemex.androidapp.data.subscription.datasource.model.DeliveryDateRaw
import io.reactivex.rxjava3.core.Single

class DonateDeliveryUseCase(
    private val changeDeliveryStatusUseCase: ChangeDeliveryStatusUseCase
) {

    fun build(params: Params): Single<DeliveryDateRaw> {
        return changeDeliveryStatusUseCase.build(
            ChangeDeliveryStatusUseCase.Params(
                DeliveryDateRaw.StatusRaw.DONATED,
                params.subscriptionId,
                params.deliveryDateId,
                params.deliveryDate
            )
        )
    }

    /**
     * Matches the status-change params except for status, which build fills in.
     */
    class Params(
        internal val subscriptionId: String,
        internal val deliveryDateId: String,
        internal val deliveryDate: String
    )
}
