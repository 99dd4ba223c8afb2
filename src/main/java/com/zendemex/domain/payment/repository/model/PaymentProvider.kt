/*
 * Names the payment providers this code recognises.
 */
package com.zendemex.domain.payment.repository.model

enum class PaymentProvider {
    ADYEN,
    BRAINTREE,
    UNKNOWN,
    ;

    companion object {
        /**
         * Matches the constant name ignoring case, so "adyen" gives ADYEN; unmatched input gives
         * UNKNOWN.
         */
        fun fromString(provider: String): PaymentProvider = entries.firstOrNull { it.name.equals(provider, ignoreCase = true) } ?: UNKNOWN
    }
}
