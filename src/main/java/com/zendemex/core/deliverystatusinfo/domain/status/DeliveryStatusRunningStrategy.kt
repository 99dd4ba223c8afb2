/*
 * Status strategy that emits Upcoming when throwErrorIfCutoffDateIsEmpty returns normally, and
 * otherwise an error stream carrying what it threw.
 */
package com.zendemex.core.deliverystatusinfo.domain.status

import com.zendemex.core.deliverystatusinfo.domain.DeliveryStatusStrategy
import com.zendemex.core.deliverystatusinfo.domain.throwErrorIfCutoffDateIsEmpty
import com.zendemex.deliverystatusinfo.api.domain.model.DeliveryStatus
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import io.reactivex.rxjava3.core.Observable

class DeliveryStatusRunningStrategy : DeliveryStatusStrategy {

    /**
     * runCatching turns any throwable into Observable.error, so callers see the failure through
     * onError rather than as an exception from get.
     */
    override fun get(deliveryDate: DeliveryDate): Observable<DeliveryStatus> =
        runCatching { deliveryDate.throwErrorIfCutoffDateIsEmpty() }
            .exceptionOrNull()
            ?.let { Observable.error(it) }
            ?: Observable.just(DeliveryStatus.Upcoming)
}
