/*
 * Flattens the use case's Params into the DeliveryForBadge snapshot that the badge providers read,
 * lifting fields out of the nested delivery status info and deriving whether the delivery date's
 * cutoff has passed.
 */
package com.zendemex.weekly.nav.badge.mapper

import com.zendemex.calendar.DateTimeUtils
import com.zendemex.weekly.nav.badge.model.DeliveryForBadge
import com.zendemex.weekly.nav.badge.provider.GetBadgeTypeUseCase

internal class DeliveryForBadgeMapper(
    private val dateTimeUtils: DateTimeUtils
) {

    /**
     * cutoffPassed is evaluated once, on this call, so the snapshot keeps that moment's answer.
     */
    fun map(params: GetBadgeTypeUseCase.Params): DeliveryForBadge {
        return DeliveryForBadge(
            subscriptionId = params.subscriptionId,
            status = params.deliveryStatusInfo.deliveryStatus,
            weekId = params.deliveryDate.id,
            timeState = params.deliveryStatusInfo.deliveryInfo.timeState,
            cutoffPassed = params.deliveryDate.didCutOffPass(dateTimeUtils),
            isHolidayDelivery = params.deliveryStatusInfo.deliveryInfo.isHolidayDelivery,
            isHolidayShiftSeasonalBannerEnabled = params.isHolidayShiftSeasonalBannerEnabled
        )
    }
}
