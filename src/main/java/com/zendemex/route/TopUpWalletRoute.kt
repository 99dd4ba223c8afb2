/*
 * Route with week and subscription ids, an entry point, and which of three destinations applies:
 * offers, processing or error.
 */
package com.zendemex.route

import com.zendemex.navigation.Route

public data class TopUpWalletRoute(
    val weekId: String,
    val subscriptionId: String,
    val entryPoint: EntryPoint,
    val destination: Destination,
) : Route {
    public enum class Destination {
        TOP_UP_OFFERS, TOP_UP_PROCESSING, TOP_UP_ERROR
    }

    /**
     * Each constant holds a readable label in value, separate from its constant name.
     */
    public enum class EntryPoint(public val value: String) {
        DELIVERY_BANNER("Delivery Banner"), WALLET("Wallet"), PAYMENT_METHODS("Payment Methods")
    }
}
