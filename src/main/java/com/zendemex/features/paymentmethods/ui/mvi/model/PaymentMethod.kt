/*
 * A closed hierarchy of selectable payment methods: None plus three sealed groups, so a `when`
 * over any level can be exhaustive without an else branch.
 */
package com.zendemex.features.paymentmethods.ui.mvi.model

sealed class PaymentMethod {
    data object None : PaymentMethod()

    sealed class AdyenPaymentMethod : PaymentMethod() {
        data object CreditCard : AdyenPaymentMethod()
        data object Ideal : AdyenPaymentMethod()
        data object Bancontact : AdyenPaymentMethod()
        data object Sepa : AdyenPaymentMethod()
        data object Klarna : AdyenPaymentMethod()
    }

    sealed class BraintreePaymentMethod : PaymentMethod() {
        data object PayPal : BraintreePaymentMethod()
        /**
         * This is the only variant that carries data, and it is a separate type from the Adyen
         * CreditCard. Two instances are equal only when their drawerTitle strings match.
         */
        data class CreditCard(val drawerTitle: String) : BraintreePaymentMethod()
    }

    sealed class RedirectionPaymentMethod : PaymentMethod() {
        data object PayPalWebView : RedirectionPaymentMethod()
    }
}
