/*
 * Route to checkout for a given subscription and week.
 */
package com.zendemex.route

import com.zendemex.navigation.Route

data class CheckoutRoute(
    val entryPoint: EntryPoint,
    val subscriptionId: String,
    val weekId: String,
) : Route {
    /**
     * Records which of the two flows opened checkout.
     */
    enum class EntryPoint {
        MEAL_SELECTION, SKIP_WEEK
    }
}
