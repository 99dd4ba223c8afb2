/*
 * One iDEAL issuer, given as an id and its name.
 */
package com.zendemex.domain.payment.repository.model

data class PaymentIdealIssuerData(
    val id: String,
    val name: String
)
