/*
 * Holds the three parts of a delivery header: the holiday banner, the toolbar info and the
 * available actions, all emitted together as one value.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader

import com.zendemex.androidapp.domain.deliveryheader.actions.DeliveryActionsInfo
import com.zendemex.androidapp.domain.deliveryheader.banner.HolidayBanner
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.navigation.DeliveryToolbarInfo

data class DeliveryHeaderInfo(
    val holidayBanner: HolidayBanner,
    val deliveryToolbarInfo: DeliveryToolbarInfo,
    val deliveryActionsInfo: DeliveryActionsInfo
)
