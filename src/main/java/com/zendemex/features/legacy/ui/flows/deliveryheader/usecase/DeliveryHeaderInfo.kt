/*
 * Groups the banner, toolbar and actions that a delivery header shows into one value, which is
 * compared by content because it is a data class.
 */
package com.zendemex.features.legacy.ui.flows.deliveryheader.usecase

import com.zendemex.features.legacy.ui.flows.deliveryheader.banner.model.DeliveryBanner
import com.zendemex.features.legacy.ui.flows.deliveryheader.model.DeliveryActionsInfo
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.navigation.toolbar.DeliveryToolbarInfo

data class DeliveryHeaderInfo(
    val deliveryBanner: DeliveryBanner,
    val deliveryToolbarInfo: DeliveryToolbarInfo,
    val deliveryActionsInfo: DeliveryActionsInfo
)
