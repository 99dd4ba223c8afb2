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
) {
    companion object {
        /**
         * No payment method: the unknown method and type with unspecified details.
         */
        val EMPTY = Payment(0, PaymentDetails.Unspecified, PaymentMethod.UNKNOWN, PaymentType.UNKNOWN, "")
    }
}
