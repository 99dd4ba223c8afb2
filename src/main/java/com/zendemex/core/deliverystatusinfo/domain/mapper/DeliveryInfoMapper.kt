/*
 * Converts a DeliveryDate into the DeliveryInfo model. It copies the calculated delivery date and
 * the cutoff date as they are, and derives the holiday flag and time state through extension
 * functions that take DateTimeUtils.
 */
package com.zendemex.core.deliverystatusinfo.domain.mapper

import com.zendemex.calendar.DateTimeUtils
import com.zendemex.core.deliverystatusinfo.domain.getTimeState
import com.zendemex.core.deliverystatusinfo.domain.isHolidayDelivery
import com.zendemex.deliverystatusinfo.api.domain.model.DeliveryInfo
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate

class DeliveryInfoMapper(
    private val dateTimeUtils: DateTimeUtils
) {
    /**
     * Both derived fields are computed from the same dateTimeUtils on every call, and nothing is
     * cached between calls.
     */
    fun map(deliveryDate: DeliveryDate): DeliveryInfo =
        DeliveryInfo(
            deliveryDate = deliveryDate.calculatedDeliveryDate,
            cutOffDate = deliveryDate.cutoffDate,
            isHolidayDelivery = deliveryDate.isHolidayDelivery(dateTimeUtils),
            timeState = deliveryDate.getTimeState(dateTimeUtils)
        )
}
