package com.zendemex.domain.payment.repository.model

/**
 * Amounts are in the currency's main unit. None stands for a balance that could not be read.
 */
sealed class PaymentBalance {
    abstract val amount: Float

    data class Default(
        val refunded: Float,
        val balance: Float,
        val paid: Float
    ) : PaymentBalance() {
        override val amount: Float get() = paid
    }

    object None : PaymentBalance() {
        override val amount: Float = 0f
    }
}
