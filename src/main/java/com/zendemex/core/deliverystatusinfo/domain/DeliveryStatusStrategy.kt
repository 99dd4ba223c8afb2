/*
 * Contract that turns a delivery date into a stream of delivery statuses; the factory keys
 * implementations by delivery state.
 */
package com.zendemex.core.deliverystatusinfo.domain

import com.zendemex.deliverystatusinfo.api.domain.model.DeliveryStatus
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate

import io.reactivex.rxjava3.core.Observable

interface DeliveryStatusStrategy {
    fun get(deliveryDate: DeliveryDate): Observable<DeliveryStatus>
}
