/*
 * Turns one delivery date of a subscription into a stream of Booleans saying whether that delivery
 * may be managed. observe asks GetDeliveryDateUseCase for the date and maps each emitted
 * DeliveryDate through four checks, so every upstream emission yields a fresh answer. The private
 * helpers cover the blocked and donated status tests.
 */
package com.zendemex.domain.delivery.edit

import com.zendemex.calendar.DateTimeUtils
import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.usecase.ObservableUseCase

import io.reactivex.rxjava3.core.Observable

class IsDeliveryManagingAllowedUseCase(
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase,
    val dateTimeUtils: DateTimeUtils
) : ObservableUseCase<IsDeliveryManagingAllowedUseCase.Params, Boolean> {

    override fun observe(
        params: Params
    ): Observable<Boolean> {
        return getDeliveryDateUseCase
            .observe(GetDeliveryDateUseCase.Params(params.subscriptionId, params.deliveryDateId))
            .map { deliveryDate: DeliveryDate ->
                val didCutOffPass = deliveryDate.didCutOffPass(dateTimeUtils)
                // All four must hold: not paused-and-blocked, cut-off not passed, pausable, and
                // not donated; a paused but unblocked date can still return true.
                isNotBlocked(deliveryDate) &&
                    !didCutOffPass &&
                    deliveryDate.isPausable &&
                    !isDeliveryDonated(deliveryDate)
            }
    }

    private fun isNotBlocked(deliveryDate: DeliveryDate): Boolean {
        return !isDeliveryBlocked(deliveryDate)
    }

    /**
     * Blocked only counts while paused: a date with deliveryBlocked true but any other status is
     * not treated as blocked here.
     */
    private fun isDeliveryBlocked(deliveryDate: DeliveryDate): Boolean {
        return deliveryDate.status == DeliveryDate.Status.PAUSED && deliveryDate.deliveryBlocked
    }

    private fun isDeliveryDonated(deliveryDate: DeliveryDate) =
        deliveryDate.status == DeliveryDate.Status.DONATED

    data class Params(
        val subscriptionId: String,
        val deliveryDateId: String
    )
}
