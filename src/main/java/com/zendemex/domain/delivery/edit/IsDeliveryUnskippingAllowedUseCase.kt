/*
 * Maps the delivery date stream from GetDeliveryDateUseCase to one Boolean per emission for the
 * given subscription and date ids. The decision reads only DeliveryDate fields. Unlike
 * IsDeliveryManagingAllowedUseCase, there is no cut-off or DateTimeUtils check.
 */
package com.zendemex.domain.delivery.edit

import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.usecase.ObservableUseCase

import io.reactivex.rxjava3.core.Observable

/**
 * Unskipping manage week is allowed if:
 *  - the delivery is paused and NOT blocked
 *  - the delivery is meal choice enabled
 */
class IsDeliveryUnskippingAllowedUseCase(
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase
) : ObservableUseCase<IsDeliveryUnskippingAllowedUseCase.Params, Boolean> {

    override fun observe(params: Params): Observable<Boolean> =
        getDeliveryDateUseCase.observe(
            GetDeliveryDateUseCase.Params(
                subscriptionId = params.subscriptionId,
                deliveryDateId = params.deliveryDateId
            )
        ).map { deliveryDate: DeliveryDate ->
            deliveryDate.isDeliveryPausedAndNotBlocked() && deliveryDate.isMealChoiceEnabled
        }

    /**
     * Any status other than PAUSED gives false whatever deliveryBlocked is, and a paused date with
     * deliveryBlocked true also gives false.
     */
    private fun DeliveryDate.isDeliveryPausedAndNotBlocked() =
        this.status == DeliveryDate.Status.PAUSED && !deliveryBlocked

    data class Params(
        val subscriptionId: String,
        val deliveryDateId: String
    )
}
