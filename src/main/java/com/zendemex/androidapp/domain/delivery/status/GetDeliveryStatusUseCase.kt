/*
 * Turns a raw delivery date into a stream of one DeliveryStatus. A missing state gives Undefined,
 * and a paused, blocked delivery gives Blocked. Otherwise the current time is compared with the
 * cutoff, and the work goes to the pre-cutoff or post-cutoff use case. A missing cutoff is emitted
 * as an error, not as a status.
 */
package com.zendemex.androidapp.domain.delivery.status

import com.zendemex.androidapp.data.subscription.datasource.model.DeliveryDateRaw
import com.zendemex.androidapp.domain.delivery.status.model.DeliveryStatus
import com.zendemex.androidapp.platform.Clock
import com.zendemex.androidapp.util.DateTimeUtils
import com.zendemex.androidapp.util.getActualDeliveryDate

import io.reactivex.rxjava3.core.Observable

/**
 * Returns the delivery status depending on the delivery state and its cut-off date.
 */
class GetDeliveryStatusUseCase(
    private val dateTimeUtils: DateTimeUtils,
    private val getPreCutOffDeliveryStatusUseCase: GetPreCutOffDeliveryStatusUseCase,
    private val getPostCutOffDeliveryStatusUseCase: GetPostCutOffDeliveryStatusUseCase
) {
    fun build(params: Params): Observable<DeliveryStatus> {
        return getDeliveryStatus(
            subscriptionId = params.subscriptionId,
            delivery = params.deliveryDate
        )
    }

    private fun getDeliveryStatus(
        subscriptionId: String,
        delivery: DeliveryDateRaw
    ): Observable<DeliveryStatus> {

        // A null state returns before the blocked and cutoff checks, so such deliveries never
        // reach either delegate.
        if (delivery.state == null) {
            return Observable.just(DeliveryStatus.Undefined)
        }

        // Blocked is checked before the cutoff, so a paused, blocked delivery reports Blocked even
        // when it has no cutoff date.
        if (delivery.state == DeliveryDateRaw.StateRaw.PAUSED && delivery.deliveryBlocked) {
            val deliveryDate = delivery.getActualDeliveryDate()
            return Observable.just(DeliveryStatus.Blocked(deliveryDate))
        }

        return if (delivery.cutoffDate != null) {
            // isBefore is strict, so a time exactly at the cutoff instant counts as post-cutoff.
            if (isBeforeCutoff(delivery.cutoffDate!!)) {
                getPreCutOffDeliveryStatus(delivery)
            } else {
                getPostCutOffDeliveryStatus(subscriptionId, delivery)
            }
        } else {
            // Subscribers must handle CutOffNotAvailableException in onError. Undefined is not
            // emitted here.
            Observable.error(CutOffNotAvailableException())
        }
    }

    private fun getPreCutOffDeliveryStatus(delivery: DeliveryDateRaw) =
        getPreCutOffDeliveryStatusUseCase.build(
            GetPreCutOffDeliveryStatusUseCase.Params(
                deliveryDate = delivery
            )
        )

    /**
     * Only the post-cutoff path needs the subscription id.
     */
    private fun getPostCutOffDeliveryStatus(
        subscriptionId: String,
        delivery: DeliveryDateRaw
    ) = getPostCutOffDeliveryStatusUseCase.build(
        GetPostCutOffDeliveryStatusUseCase.Params(
            subscriptionId = subscriptionId,
            deliveryDate = delivery
        )
    )

    /**
     * The pattern expects seconds followed by a numeric zone offset such as +0100. The current
     * zoned time from Clock is then compared against that instant.
     */
    private fun isBeforeCutoff(stringCutoffDate: String): Boolean {
        return Clock.nowAsZonedDateTime().isBefore(dateTimeUtils.fromString(stringCutoffDate, "yyyy-MM-dd'T'HH:mm:ssZ"))
    }

    data class Params(val subscriptionId: String, val deliveryDate: DeliveryDateRaw)

    class CutOffNotAvailableException : Throwable("Cutoff date is null")
}
