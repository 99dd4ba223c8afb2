/*
 * Maps a delivery date that is still before its cut-off to one DeliveryStatus. The result is
 * emitted at once through Observable.just, and no other use case is involved.
 */
package com.zendemex.androidapp.domain.delivery.status

import com.zendemex.androidapp.data.subscription.datasource.model.DeliveryDateRaw
import com.zendemex.androidapp.data.subscription.datasource.model.DeliveryDateRaw.StateRaw
import com.zendemex.androidapp.domain.delivery.status.model.DeliveryStatus
import com.zendemex.androidapp.util.getActualDeliveryDate

import io.reactivex.rxjava3.core.Observable

class GetPreCutOffDeliveryStatusUseCase {

    /**
     * Only paused and donated states get their own status; every other state is reported as
     * Upcoming.
     */
    fun build(params: Params): Observable<DeliveryStatus> {
        val isPaused = params.deliveryDate.state == StateRaw.PAUSED
        val isDonated = params.deliveryDate.state == StateRaw.DONATED
        val actualDeliveryDate = params.deliveryDate.getActualDeliveryDate()

        return when {
            // Paused here is flagged isBeforeCutOff = true, unlike the post-cut-off use case;
            // cutoffDate must be non-null or the !! throws.
            isPaused -> {
                Observable.just(
                    DeliveryStatus.Paused(
                        isBeforeCutOff = true,
                        cutoffDate = params.deliveryDate.cutoffDate!!,
                        deliveryDate = actualDeliveryDate
                    )
                )
            }
            isDonated -> {
                Observable.just(
                    DeliveryStatus.Donated(
                        deliveryDate = actualDeliveryDate
                    )
                )
            }
            else -> {
                // Upcoming also needs a non-null cutoffDate, so any date that is not donated needs
                // one when it reaches this use case.
                Observable.just(
                    DeliveryStatus.Upcoming(
                        cutoffDate = params.deliveryDate.cutoffDate!!,
                        deliveryDate = actualDeliveryDate
                    )
                )
            }
        }
    }

    data class Params(
        val deliveryDate: DeliveryDateRaw
    )
}
