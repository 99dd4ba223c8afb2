/*
 * For each emission of a delivery date, decides whether the delivery can still be managed. The
 * date must not be blocked, its cut-off must not have passed according to the given date-time
 * utilities, it must be pausable, and it must not be DONATED. The result re-emits whenever the
 * date stream does.
 */
package com.zendemex.domain.delivery.header.actions.edit

import com.zendemex.calendar.DateTimeUtils
import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import io.reactivex.rxjava3.core.Observable

class IsDeliveryManagingAllowedUseCase(
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase,
    val dateTimeUtils: DateTimeUtils
) {

    fun build(params: Params): Observable<Boolean> {
        return getDeliveryDateUseCase.observe(
            GetDeliveryDateUseCase.Params(
                params.subscriptionId,
                params.deliveryDateId
            )
        ).map { date ->
            val didCutOffPass = date.didCutOffPass(dateTimeUtils)
            (
                isNotBlocked(date) &&
                    !didCutOffPass &&
                    date.isPausable &&
                    !isDeliveryDonated(date)
                )
        }
    }

    private fun isNotBlocked(date: DeliveryDate): Boolean {
        return !isDeliveryBlocked(date)
    }

    /**
     * Blocked needs both a PAUSED status and the blocked flag. A paused date without the flag, or
     * the flag on any other status, still counts as not blocked.
     */
    private fun isDeliveryBlocked(date: DeliveryDate): Boolean {
        return date.status == DeliveryDate.Status.PAUSED && date.deliveryBlocked
    }

    private fun isDeliveryDonated(deliveryDate: DeliveryDate): Boolean {
        return deliveryDate.status == DeliveryDate.Status.DONATED
    }

    class Params(val subscriptionId: String, val deliveryDateId: String)
}
