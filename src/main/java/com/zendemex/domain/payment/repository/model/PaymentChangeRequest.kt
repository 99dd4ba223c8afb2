/*
 * Data for a payment change on one subscription; the token and subscription ids are Ints here.
 */
package com.zendemex.domain.payment.repository.model

data class PaymentChangeRequest(
    val billingAddress: BillingAddress,
    val channel: String,
    val origin: String,
    val paymentMethod: String,
    val paymentTokenId: Int,
    val subscriptionId: Int,
    val workflow: String
)
