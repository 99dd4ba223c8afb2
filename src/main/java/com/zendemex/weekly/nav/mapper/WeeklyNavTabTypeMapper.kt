/*
 * Classifies a delivery into a navigation tab type from its status, its date and its holiday flag.
 * Whether the delivery is past is checked first, so any delivery dated before now becomes PAST or
 * PAST_SKIPPED, whatever its other flags. A delivery not yet past is tested for skipped, then
 * active, then holiday shift, in that order. One that matches none of these falls back to PAST.
 */
package com.zendemex.weekly.nav.mapper

import com.zendemex.calendar.DateTimeUtils
import com.zendemex.deliverystatusinfo.api.domain.model.DeliveryStatus
import com.zendemex.deliverystatusinfo.api.domain.model.DeliveryStatusInfo
import com.zendemex.weekly.nav.api.WeeklyNavModel.Delivery.NavTabType.ACTIVE
import com.zendemex.weekly.nav.api.WeeklyNavModel.Delivery.NavTabType.PAST
import com.zendemex.weekly.nav.api.WeeklyNavModel.Delivery.NavTabType.PAST_SKIPPED
import com.zendemex.weekly.nav.api.WeeklyNavModel.Delivery.NavTabType.SHIFTED
import com.zendemex.weekly.nav.api.WeeklyNavModel.Delivery.NavTabType.SKIPPED
import org.threeten.bp.ZonedDateTime

internal class WeeklyNavTabTypeMapper(
    private val dateTimeUtils: DateTimeUtils
) {
    fun mapToNavTabType(input: DeliveryStatusInfo) =
        when {
            isDeliveryInThePast(input.deliveryInfo.deliveryDate) -> {
                when {
                    isSkipped(input.deliveryStatus) -> PAST_SKIPPED
                    else -> PAST
                }
            }
            isSkipped(input.deliveryStatus) -> SKIPPED
            // Active wins over the holiday flag. For example, a future Upcoming holiday delivery
            // maps to ACTIVE, not SHIFTED.
            isActive(input.deliveryStatus) -> ACTIVE
            input.deliveryInfo.isHolidayDelivery -> SHIFTED
            else -> PAST
        }

    /**
     * Four statuses count as skipped: Blocked, Failed, Paused and UltimateUnpause.
     */
    private fun isSkipped(deliveryStatus: DeliveryStatus): Boolean {
        return deliveryStatus is DeliveryStatus.Blocked ||
            deliveryStatus is DeliveryStatus.Failed ||
            deliveryStatus is DeliveryStatus.Paused ||
            deliveryStatus is DeliveryStatus.UltimateUnpause
    }

    private fun isActive(deliveryStatus: DeliveryStatus): Boolean {
        return deliveryStatus is DeliveryStatus.OnTheWay ||
            deliveryStatus is DeliveryStatus.Packing ||
            deliveryStatus is DeliveryStatus.Upcoming ||
            deliveryStatus is DeliveryStatus.Donated
    }

    /**
     * The result depends on when this is called, so the same input can switch from not past to
     * past over time. A date exactly equal to now is not before it and so counts as not past.
     */
    private fun isDeliveryInThePast(deliveryDate: String): Boolean {
        val someDateTime = dateTimeUtils.fromString(deliveryDate, "yyyy-MM-dd'T'HH:mm:ssZ")
        val currentDateTime = ZonedDateTime.now()
        return someDateTime.isBefore(currentDateTime)
    }
}
