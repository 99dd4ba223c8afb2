package com.zendemex.data.payment.datasource.mapper

import com.zendemex.data.payment.datasource.model.PaymentBalanceRaw
import com.zendemex.domain.payment.repository.model.PaymentBalance

class PaymentBalanceMapper {

    fun toDomain(param: PaymentBalanceRaw): PaymentBalance {
        return PaymentBalance.Default(
            refunded = param.refunded ?: 0f,
            balance = ((param.balance ?: 0f) * CENTS_TO_PRICE_CONVERSION_FACTOR).toFloat(),
            paid = param.paid ?: 0f
        )
    }

    private companion object {
        // we are receiving payment amounts in cents, and need to convert them here to the original "price" value
        const val CENTS_TO_PRICE_CONVERSION_FACTOR = 0.01
    }
}
