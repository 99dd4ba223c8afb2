/*
 * Result of a payment change; the path, the action and the authentication may each be null.
 */
package com.zendemex.domain.payment.repository.model

data class PaymentChangeStatus(
    val resultStatus: PaymentResultStatus,
    val resultCode: PaymentResultCode,
    val paymentDetailsPath: String?,
    val action: PaymentAction?,
    val authentication: PaymentAuthentication?
)
