package com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries

/**
 * Callback notified with a delivery date id when that delivery is shown.
 */
interface MyDeliveriesToMyMenuListener {
    fun onDeliveryShown(deliveryDateId: String)
}
