/*
 * Builds the non-section toolbar state for a single delivery. Each delivery status emitted for the
 * subscription and date becomes one DeliveryToolbarInfo. The discount category is copied unchanged
 * from the params into every emission.
 */
package com.zendemex.androidapp.domain.deliveryheader.state

import com.zendemex.androidapp.data.subscription.datasource.model.DeliveryDateRaw
import com.zendemex.androidapp.domain.delivery.discountcommunication.DiscountCategory
import com.zendemex.androidapp.domain.delivery.status.GetDeliveryStatusUseCase
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.navigation.DeliveryToolbarInfo
import io.reactivex.rxjava3.core.Observable

class GetDeliveryToolbarInfoUseCase(private val getDeliveryStatusUseCase: GetDeliveryStatusUseCase) {

    fun build(params: Params): Observable<DeliveryToolbarInfo> {
        return with(params) {
            getDeliveryStatusUseCase.build(
                GetDeliveryStatusUseCase.Params(
                    subscriptionId = subscriptionId,
                    deliveryDate = deliveryDate
                )
            ).map { deliveryStatus ->
                DeliveryToolbarInfo(
                    isSectionMode = false,
                    deliveryDate = deliveryDate,
                    subscriptionId = subscriptionId,
                    deliveryStatus = deliveryStatus,
                    discountCategory = discountCategory
                )
            }
        }
    }

    class Params(
        val subscriptionId: String,
        val deliveryDate: DeliveryDateRaw,
        val discountCategory: DiscountCategory
    )
}
