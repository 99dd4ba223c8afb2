/*
 * Lists the badges a delivery can show; for Discount and EarlyOrDelayed, the Boolean marks whether
 * the badge is active.
 */
package com.zendemex.domain.delivery.badge

sealed class BadgeType {
    object None : BadgeType()
    object Warning : BadgeType()
    data class Discount(val active: Boolean) : BadgeType()
    data class EarlyOrDelayed(val active: Boolean) : BadgeType()
}
