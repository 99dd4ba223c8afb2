/*
 * A Route that wraps a sealed Destination, whose only subtype here is EditVoucherView.
 */
package com.zendemex.base.navigation.route

import com.zendemex.base.navigation.Route
import java.io.Serializable

data class ReactivationNativeVoucherRoute(
    val destination: Destination,
) : Route {

    /**
     * Each subtype fixes requestKey through the superclass constructor, and because the key is
     * private only Destination itself can read it.
     */
    sealed class Destination(private val requestKey: String) : Serializable {

        data class EditVoucherView(
            private val screenName: String,
            val entryPoint: ReactivationWebViewRoute.ScreenEntryPoint,
            val subscriptionId: String,
        ) : Destination(requestKey = "Edit Voucher View")
    }
}
