/*
 * Emits, for each update of a delivery date, whether it may be unskipped. The date must be paused,
 * not blocked, and have meal choice enabled.
 */
package com.zendemex.domain.delivery.header.actions.edit

import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import io.reactivex.rxjava3.core.Observable

class IsDeliveryUnskippingAllowedUseCase(
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase
) {

    fun build(params: Params): Observable<Boolean> {
        return getDeliveryDateUseCase.observe(GetDeliveryDateUseCase.Params(params.subscriptionId, params.deliveryDateId))
            .map { date -> isDeliveryPausedAndNotBlocked(date) && date.isMealChoiceEnabled }
    }

    /**
     * This is the reverse of the managing check. A paused date with the blocked flag set is
     * refused here.
     */
    private fun isDeliveryPausedAndNotBlocked(date: DeliveryDate): Boolean {
        return date.status == DeliveryDate.Status.PAUSED && !date.deliveryBlocked
    }

    class Params(val subscriptionId: String, val deliveryDateId: String)
}
