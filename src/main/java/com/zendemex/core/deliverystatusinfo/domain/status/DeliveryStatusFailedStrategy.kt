/*
 * Status strategy that emits one DeliveryStatus.Failed, which records only whether the delivery's
 * trackDelivery reports tracking.
 */
package com.zendemex.core.deliverystatusinfo.domain.status

import com.zendemex.core.deliverystatusinfo.domain.DeliveryStatusStrategy
import com.zendemex.deliverystatusinfo.api.domain.model.DeliveryStatus
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import io.reactivex.rxjava3.core.Observable

class DeliveryStatusFailedStrategy : DeliveryStatusStrategy {

    /**
     * The status is built eagerly when get is called, not at subscription.
     */
    override fun get(deliveryDate: DeliveryDate): Observable<DeliveryStatus> =
        Observable.just(toFailedStatus(deliveryDate))

    private fun toFailedStatus(deliveryDate: DeliveryDate) =
        DeliveryStatus.Failed(
            hasTracking = deliveryDate.trackDelivery.hasTracking()
        )
}
