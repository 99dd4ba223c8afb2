/*
 * Bundles the preset, the expanded flag, the no-delivery items and their status into one value.
 */
package com.zendemex.domain.menu.noDelivery.model

data class NoDeliveryInfo(
    val subscriptionPreset: String,
    val isExpanded: Boolean,
    val noDeliveryItems: List<NoDeliveryItem>,
    val deliveryStatus: NoDeliveryStatus
)
