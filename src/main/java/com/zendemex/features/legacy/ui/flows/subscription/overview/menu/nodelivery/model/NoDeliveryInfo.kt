/*
 * Holds what the no-delivery section needs: preset, expansion flag, items and status.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.nodelivery.model

data class NoDeliveryInfo(
    val subscriptionPreset: String,
    val isExpanded: Boolean,
    val noDeliveryItems: List<NoDeliveryItem>,
    val deliveryStatus: NoDeliveryStatus
)
