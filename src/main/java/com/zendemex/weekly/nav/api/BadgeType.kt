package com.zendemex.weekly.nav.api

/**
 * Badge shown on a week tab; None means no badge at all.
 */
sealed class BadgeType {
    object None : BadgeType()

    object Warning : BadgeType()

    data class Discount(val highlighted: Boolean) : BadgeType()

    data class Reminder(val deliveryDate: String, val shouldPlayAnimation: Boolean) : BadgeType()
}
