/*
 * Holds the result of loading the payment change screen: either the page URL with its token, or an
 * error.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.paymentunskipverification.model

sealed class PaymentChangeFormState {

    data class Valid(
        val url: String,
        val token: String
    ) : PaymentChangeFormState()

    data class Error(
        val error: String
    ) : PaymentChangeFormState()
}
