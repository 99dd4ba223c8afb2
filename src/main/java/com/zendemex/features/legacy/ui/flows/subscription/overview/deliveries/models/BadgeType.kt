/*
 * Closed set of badge variants: None and Warning are singletons, while the other three carry state
 * and compare by their field values.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.models

sealed class BadgeType {
    object None : BadgeType()

    object Warning : BadgeType()

    data class EarlyOrDelayed(val active: Boolean) : BadgeType()

    data class Reminder(val deliveryDateId: String, val playAnimation: Boolean) : BadgeType()

    data class Discount(val active: Boolean) : BadgeType()
}
