/*
 * Route that wraps a serializable Destination, whose one subtype holds a screen name, entry point
 * and subscription ID.
 */
package com.zendemex.route

import com.zendemex.navigation.Route
import java.io.Serializable

data class ReactivationNativeVoucherRoute(val destination: Destination) : Route {
    /**
     * requestKey is private and set by each subtype's constructor call.
     */
    sealed class Destination(private val requestKey: String) : Serializable {
        data class EditVoucherView(
            private val screenName: String,
            val entryPoint: ReactivationWebViewRoute.ScreenEntryPoint,
            val subscriptionId: String
        ) : Destination("Edit Voucher View")
    }
}
