/*
 * Opens payment methods with an entry point and a callback that receives one of three outcomes.
 */
package com.zendemex.base.navigation.route

import com.zendemex.base.navigation.Route
import java.io.Serializable

data class PaymentMethodsRoute(
    val entryPoint: EntryPoint,
    val onResult: (PaymentMethodsRouteResult) -> Unit,
) : Route {
    enum class EntryPoint { CHANGE_PAYMENT_METHOD, REACTIVATION }

    /**
     * The result type is Serializable, and each outcome is a singleton object, so outcomes compare
     * by identity.
     */
    sealed class PaymentMethodsRouteResult : Serializable {
        object AddPaymentMethodSuccessful : PaymentMethodsRouteResult()
        object AddPaymentMethodFailed : PaymentMethodsRouteResult()
        object LaunchPayPalWebView : PaymentMethodsRouteResult()
    }
}
