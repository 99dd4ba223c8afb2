/*
 * Status strategy for donated deliveries that emits DeliveryStatus.Donated, flagged with whether
 * the delivery is before its cutoff as judged through DateTimeUtils.
 */
package com.zendemex.core.deliverystatusinfo.domain.status

import com.zendemex.calendar.DateTimeUtils
import com.zendemex.core.deliverystatusinfo.domain.DeliveryStatusStrategy
import com.zendemex.core.deliverystatusinfo.domain.isDeliveryBeforeCutoff
import com.zendemex.deliverystatusinfo.api.domain.model.DeliveryStatus
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import io.reactivex.rxjava3.core.Observable

class DeliveryStatusDonatedStrategy(
    private val dateTimeUtils: DateTimeUtils
) : DeliveryStatusStrategy {

    /**
     * defer delays the cutoff check until subscription, so each new subscription evaluates it
     * again instead of reusing a value fixed when get was called.
     */
    override fun get(deliveryDate: DeliveryDate): Observable<DeliveryStatus> =
        Observable.defer {
            Observable.just(DeliveryStatus.Donated(deliveryDate.isDeliveryBeforeCutoff(dateTimeUtils)))
        }
}
