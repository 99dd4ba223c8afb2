/*
 * Describes a navigation target for checkout. It carries the entry point, the subscription and
 * week ids, and a callback that receives one of two result kinds.
 */
package com.zendemex.base.navigation.route

import com.zendemex.base.navigation.Route
import java.io.Serializable

data class CheckoutRoute(
    val entryPoint: EntryPoint,
    val subscriptionId: String,
    val weekId: String,
    val onResult: (result: CheckoutRouteResult) -> Unit,
) : Route {

    /**
     * Results are Serializable and hold only plain values.
     */
    sealed class CheckoutRouteResult : Serializable {
        object RedirectOrderHistory : CheckoutRouteResult()
        data class RedirectUpdatePaymentMethod(
            val subscriptionId: String,
            val weekId: String,
            val workflow: String,
        ) : CheckoutRouteResult()
    }

    enum class EntryPoint {
        MEAL_SELECTION,
        SKIP_WEEK,
    }
}
