/*
 * Bundles a payment token with flags saying whether it is expiring or already expired.
 */
package com.zendemex.domain.payment.repository.model

data class PaymentTokenVerification(
    val isTokenExpiring: Boolean,
    val isTokenExpired: Boolean,
    val paymentToken: Payment,
)
