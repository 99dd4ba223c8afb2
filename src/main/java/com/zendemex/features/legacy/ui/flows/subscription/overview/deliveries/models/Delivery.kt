/*
 * Describes one delivery in a listing by combining its date with page type, badge, display flags
 * and status.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.models

import com.zendemex.deliverystatus.api.domain.model.DeliveryStatus
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate

data class Delivery(
    val deliveryDate: DeliveryDate,
    val pageType: DeliveryPageType,
    val badgeType: BadgeType,
    val hasMenu: Boolean,
    val hasTracking: Boolean,
    val onScreenViewStatus: DeliveryOnScreenViewStatus,
    val showEarlyAndDelayedStatus: Boolean,
    val status: DeliveryStatus
) {
    /**
     * Computed from deliveryDate on every read, so it is left out of equals, hashCode and copy.
     */
    val id: String
        get() = deliveryDate.id
}
