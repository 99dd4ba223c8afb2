/*
 * Bundles a raw domain delivery date with the UI decisions derived for it: page type, badge, menu
 * and tracking flags, check-in view state and early/delayed display.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.models

import com.zendemex.domain.delivery.badge.BadgeType
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate

data class Delivery(
    val deliveryDateRaw: DeliveryDate,
    val pageType: DeliveryPageType,
    val badgeType: BadgeType,
    val hasMenu: Boolean,
    val hasTracking: Boolean,
    val onScreenViewStatus: DeliveryOnScreenViewStatus,
    val showEarlyAndDelayedStatus: Boolean
) {
    /**
     * A getter, so the id always tracks deliveryDateRaw.
     */
    val deliveryDateId get() = deliveryDateRaw.id
}
