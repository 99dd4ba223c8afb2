/*
 * Gives value semantics by hand to a route with two ids and an optional callback that takes a
 * String.
 */
package com.zendemex.base.navigation.route

import com.zendemex.base.navigation.Route

/**
 * The ids and callback are given at creation; equals, hashCode and toString use all three.
 */
class CategoryDrawerRoute(
    val weekId: String,
    val subscriptionId: String,
    val onResult: ((String) -> Unit)? = null,
) : Route {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CategoryDrawerRoute) return false
        if (weekId != other.weekId) return false
        if (subscriptionId != other.subscriptionId) return false
        // Callbacks are compared with equals, so two routes are equal only when their onResult
        // values are equal, not just their ids.
        if (onResult != other.onResult) return false
        return true
    }

    /**
     * Combines the parts with the usual multiplier of 31, and a null onResult adds 0. For example,
     * id hashes 1 and 2 with a null callback give (1*31+2)*31+0 = 1023.
     */
    override fun hashCode(): Int =
        (weekId.hashCode() * 31 + subscriptionId.hashCode()) * 31 + (onResult?.hashCode() ?: 0)

    override fun toString(): String =
        "CategoryDrawerRoute(weekId=$weekId, subscriptionId=$subscriptionId, onResult=$onResult)"
}
