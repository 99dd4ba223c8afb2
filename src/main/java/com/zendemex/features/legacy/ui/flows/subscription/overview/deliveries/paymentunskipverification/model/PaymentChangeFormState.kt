/*
 * Result of preparing the payment change form: either the URL and token to load, or a
 * ready-to-show error message.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.paymentunskipverification.model

sealed class PaymentChangeFormState {
    data class Valid(
        val url: String,
        val token: String
    ) : PaymentChangeFormState()
    data class Error(val error: String) : PaymentChangeFormState()
}
