package com.zendemex.core.payment.verification.model

/**
 * Outcome of building the payment change form: an error message, or a URL and token.
 */
sealed class PaymentChangeFormState {
    data class Error(val error: String) : PaymentChangeFormState()
    data class Valid(
        val url: String,
        val token: String
    ) : PaymentChangeFormState()
}
