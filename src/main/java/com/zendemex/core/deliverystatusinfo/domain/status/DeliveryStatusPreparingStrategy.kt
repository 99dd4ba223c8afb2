/*
 * Status strategy for deliveries being prepared. It fetches the tracking time for the delivery
 * through GetDeliveryTrackingTimeUseCase and emits one DeliveryStatus.Packing for each time
 * received, combined with the delivery's tracking flag. Use-case errors propagate to the
 * subscriber.
 */
package com.zendemex.core.deliverystatusinfo.domain.status

import com.zendemex.core.deliverystatusinfo.domain.DeliveryStatusStrategy
import com.zendemex.deliverystatus.api.domain.model.DeliveryTrackingTime
import com.zendemex.deliverystatusinfo.api.domain.model.DeliveryStatus
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.delivery.status.GetDeliveryTrackingTimeUseCase
import io.reactivex.rxjava3.core.Observable

class DeliveryStatusPreparingStrategy(
    private val getDeliveryTrackingTimeUseCase: GetDeliveryTrackingTimeUseCase
) : DeliveryStatusStrategy {

    override fun get(deliveryDate: DeliveryDate): Observable<DeliveryStatus> =
        getDeliveryTrackingTimeUseCase.get(GetDeliveryTrackingTimeUseCase.Params(deliveryDate))
            .toObservable()
            .switchMap { deliveryTrackingTime ->
                Observable.just(
                    toPackingStatus(deliveryDate, deliveryTrackingTime)
                )
            }

    /**
     * Same shape as the on-the-way status; only the DeliveryStatus type produced differs.
     */
    private fun toPackingStatus(
        deliveryDate: DeliveryDate,
        deliveryTrackingTime: DeliveryTrackingTime
    ) = DeliveryStatus.Packing(
        hasTracking = deliveryDate.trackDelivery.hasTracking(),
        deliveryTrackingTime = deliveryTrackingTime
    )
}
