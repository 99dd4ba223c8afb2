/*
 * Converts loaded delivery details into the domain WeeklyNavModel, producing one Delivery per
 * entry in the same order.
 */
package com.zendemex.weekly.nav.mapper

import com.zendemex.calendar.DateTimeUtils
import com.zendemex.weekly.nav.api.WeeklyNavModel
import com.zendemex.weekly.nav.model.DeliveryDetails

internal class WeeklyNavDataMapper(
    private val dateTimeUtils: DateTimeUtils,
    private val weeklyNavTabTypeMapper: WeeklyNavTabTypeMapper
) {

    fun mapToWeeklyNavModel(deliveryDetailsList: List<DeliveryDetails>): WeeklyNavModel {
        val deliveries = deliveryDetailsList.map { mapToDelivery(it) }
        return WeeklyNavModel(deliveries)
    }

    private fun mapToDelivery(deliveryDetails: DeliveryDetails): WeeklyNavModel.Delivery {
        // The timestamp is parsed from the status info's delivery date string, while weekId comes
        // from the separate deliveryDate field's id.
        val deliveryEpochMilli = deliveryDetails.deliveryStatusInfo.deliveryInfo.deliveryDate
            .let {
                dateTimeUtils.getEpochMilliFromString(it)
            }
        // The tab type depends on both the delivery date and the status, which are held together
        // in deliveryStatusInfo.
        val deliveryTabType = weeklyNavTabTypeMapper.mapToNavTabType(deliveryDetails.deliveryStatusInfo)
        return WeeklyNavModel.Delivery(
            weekId = deliveryDetails.deliveryDate.id,
            date = deliveryEpochMilli,
            navTabType = deliveryTabType,
            badgeType = deliveryDetails.badgeType
        )
    }
}
