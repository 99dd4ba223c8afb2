/*
 * Status strategy that ignores the delivery date entirely and emits a single
 * DeliveryStatus.Undefined, the same result the unknown strategy gives.
 */
package com.zendemex.core.deliverystatusinfo.domain.status

import com.zendemex.core.deliverystatusinfo.domain.DeliveryStatusStrategy
import com.zendemex.deliverystatusinfo.api.domain.model.DeliveryStatus
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import io.reactivex.rxjava3.core.Observable

class DeliveryStatusCancelledStrategy : DeliveryStatusStrategy {

    override fun get(deliveryDate: DeliveryDate): Observable<DeliveryStatus> =
        Observable.just(DeliveryStatus.Undefined)
}
