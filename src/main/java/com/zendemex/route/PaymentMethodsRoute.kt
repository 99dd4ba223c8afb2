package com.zendemex.route

import com.zendemex.navigation.Route
import java.io.Serializable

/**
 * Represents the payment methods route.
 *
 * @property entryPoint the entry point for the route.
 * @property onResult a callback that receives the result of the route.
 */
data class PaymentMethodsRoute(
    val entryPoint: EntryPoint,
    val onResult: (result: PaymentMethodsRouteResult) -> Unit
) : Route {

    /**
     * Enum representing the entry point of the payment methods route.
     */
    enum class EntryPoint {
        /**
         * Every route must name an entry point, since there is no default.
         */
        CHANGE_PAYMENT_METHOD,
        REACTIVATION,
    }

    /**
     * Sealed class representing the result of the payment methods route.
     */
    @Suppress("MagicNumber")
    sealed class PaymentMethodsRouteResult : Serializable {

        /**
         * These are plain objects in a Serializable class, so deserializing may yield new
         * instances; match them with `is`, not `==`.
         */
        object AddPaymentMethodSuccessful : PaymentMethodsRouteResult()

        object AddPaymentMethodFailed : PaymentMethodsRouteResult()

        object LaunchPayPalWebView : PaymentMethodsRouteResult()
    }
}
