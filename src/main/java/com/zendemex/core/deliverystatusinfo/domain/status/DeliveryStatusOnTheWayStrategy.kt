/*
 * Status strategy for deliveries on the way. It asks GetDeliveryTrackingTimeUseCase for the
 * tracking time of the given delivery and turns each emitted time into a DeliveryStatus.OnTheWay,
 * which also carries the delivery's tracking flag. Errors from the use case reach the subscriber
 * unchanged.
 */
package com.zendemex.core.deliverystatusinfo.domain.status

import com.zendemex.core.deliverystatusinfo.domain.DeliveryStatusStrategy
import com.zendemex.deliverystatus.api.domain.model.DeliveryTrackingTime
import com.zendemex.deliverystatusinfo.api.domain.model.DeliveryStatus
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.delivery.status.GetDeliveryTrackingTimeUseCase
import io.reactivex.rxjava3.core.Observable

class DeliveryStatusOnTheWayStrategy(
    private val getDeliveryTrackingTimeUseCase: GetDeliveryTrackingTimeUseCase
) : DeliveryStatusStrategy {

    override fun get(deliveryDate: DeliveryDate): Observable<DeliveryStatus> =
        getDeliveryTrackingTimeUseCase.get(GetDeliveryTrackingTimeUseCase.Params(deliveryDate))
            .toObservable()
            .switchMap { deliveryTrackingTime ->
                Observable.just(
                    toOnTheWayStatus(deliveryDate, deliveryTrackingTime)
                )
            }

    private fun toOnTheWayStatus(
        deliveryDate: DeliveryDate,
        deliveryTrackingTime: DeliveryTrackingTime
    ) = DeliveryStatus.OnTheWay(
        hasTracking = deliveryDate.trackDelivery.hasTracking(),
        deliveryTrackingTime = deliveryTrackingTime
    )
}
