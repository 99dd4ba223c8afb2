/*
 * Tab badge states: none, warning, or a discount flagged active or inactive.
 */
package com.zendemex.androidapp.domain.delivery.navigation.tabs

sealed class BadgeType {

    object None : BadgeType()

    object Warning : BadgeType()

    data class Discount(val active: Boolean) : BadgeType()
}
