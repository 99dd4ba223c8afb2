package com.zendemex.deliverystatusinfo

import com.zendemex.deliverystatusinfo.api.domain.model.DeliveryStatusInfo
import io.reactivex.rxjava3.core.Observable

/**
 * Each emission is a DeliveryStatusInfo for the week given by weekId; the emission count is not
 * fixed here.
 */
interface DeliveryStatusInfoProvider {

    /**
     * It returns the delivery status info of a week
     */
    fun getDeliveryStatusInfo(weekId: String): Observable<DeliveryStatusInfo>
}
