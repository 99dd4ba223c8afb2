/*
 * Picks the status strategy registered for a delivery date's state and runs it. Every status it
 * emits is paired with delivery info mapped from the same date.
 */
package com.zendemex.core.deliverystatusinfo.domain

import com.zendemex.core.deliverystatusinfo.domain.exceptions.DeliveryStatusMissingException
import com.zendemex.core.deliverystatusinfo.domain.mapper.DeliveryInfoMapper
import com.zendemex.deliverystatusinfo.api.domain.model.DeliveryStatusInfo
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate

import io.reactivex.rxjava3.core.Observable

class DeliveryStatusFactory(
    private val deliveryStatusMap: Map<DeliveryDate.State, DeliveryStatusStrategy>,
    private val deliveryInfoMapper: DeliveryInfoMapper
) {

    /**
     * A state with no entry in the map yields an error stream carrying that state instead of
     * throwing.
     */
    fun getDeliveryStatusInfo(deliveryDate: DeliveryDate): Observable<DeliveryStatusInfo> =
        deliveryStatusMap[deliveryDate.state]?.let { strategy ->
            strategy.get(deliveryDate).map { deliveryStatus ->
                DeliveryStatusInfo(
                    deliveryInfo = deliveryInfoMapper.map(deliveryDate),
                    deliveryStatus = deliveryStatus
                )
            }
        } ?: Observable.error(DeliveryStatusMissingException(deliveryDate.state))
}
