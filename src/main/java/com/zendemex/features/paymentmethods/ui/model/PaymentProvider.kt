/*
 * Payment providers, matched against a PaymentOption's provider by exact value, with UNKNOWN as
 * the fallback.
 */
package com.zendemex.features.paymentmethods.ui.model

enum class PaymentProvider(val value: String) {
    ADYEN("Adyen"),
    BRAINTREE("Braintree"),
    UNKNOWN("Unknown")
}
