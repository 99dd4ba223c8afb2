/*
 * Immutable snapshot of one delivery's state, passed as the single input to the warning, discount
 * and reminder badge providers.
 */
package com.zendemex.weekly.nav.badge.model

import com.zendemex.deliverystatusinfo.api.domain.model.DeliveryInfo
import com.zendemex.deliverystatusinfo.api.domain.model.DeliveryStatus

/**
 * weekId holds the delivery date's id.
 */
internal data class DeliveryForBadge(
    val subscriptionId: String,
    val status: DeliveryStatus,
    val weekId: String,
    val timeState: DeliveryInfo.DeliveryTimeState,
    val cutoffPassed: Boolean,
    val isHolidayDelivery: Boolean,
    val isHolidayShiftSeasonalBannerEnabled: Boolean
)
