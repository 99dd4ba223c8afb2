/*
 * Data about a PayPal account holder, where only email and countryCode may be null.
 */
package com.zendemex.domain.payment.repository.model

data class PayPalAccountDetails(
    val email: String?,
    val firstName: String,
    val lastName: String,
    val countryCode: String?,
    val payerId: String,
    val phone: String,
    val tenant: String
)
