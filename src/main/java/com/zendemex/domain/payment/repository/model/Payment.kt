package com.zendemex.domain.payment.repository.model

/**
 * One stored payment method of the customer; id is the payment token id.
 */
data class Payment(
    val id: Int,
    val details: PaymentDetails,
    val method: PaymentMethod,
    val type: PaymentType,
    val provider: String
)
