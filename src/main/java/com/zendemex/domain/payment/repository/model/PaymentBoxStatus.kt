/*
 * Groups a box's eligibility, price, payment method, balance and status together.
 */
package com.zendemex.domain.payment.repository.model

data class PaymentBoxStatus(
    val eligible: Boolean,
    val price: BoxPrice,
    val payment: Payment,
    val balance: PaymentBalance,
    val boxStatus: BoxStatus
) {
    companion object {
        /**
         * Not eligible, with every other part at its unknown or empty value; its payment equals
         * Payment.EMPTY.
         */
        val EMPTY = PaymentBoxStatus(
            eligible = false,
            price = BoxPrice(),
            payment = Payment(0, PaymentDetails.Unspecified, PaymentMethod.UNKNOWN, PaymentType.UNKNOWN, ""),
            balance = PaymentBalance.None,
            boxStatus = BoxStatus.UNKNOWN
        )
    }
}
