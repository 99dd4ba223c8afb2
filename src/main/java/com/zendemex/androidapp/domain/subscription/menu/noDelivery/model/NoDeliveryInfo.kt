/*
 * Immutable snapshot of a no-delivery menu: preset, expanded flag, items and delivery status.
 */
package com.zendemex.androidapp.domain.subscription.menu.noDelivery.model

data class NoDeliveryInfo(
    val subscriptionPreset: String,
    val isExpanded: Boolean,
    val noDeliveryItems: List<NoDeliveryItem>,
    val deliveryStatus: NoDeliveryStatus
)
