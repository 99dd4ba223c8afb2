/*
 * Lists coarse payment result outcomes, each with a capitalised string form.
 */
package com.zendemex.domain.payment.repository.model

enum class PaymentResultStatus(
    val value: String,
) {
    SUCCESS("Success"),
    ERROR("Error"),
    AUTHORISE("Authorise"),
    UNKNOWN("Unknown"),
}
