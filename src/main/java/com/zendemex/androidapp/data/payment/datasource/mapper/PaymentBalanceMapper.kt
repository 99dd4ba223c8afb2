/*
 * Maps a raw balance to the default domain balance, and any missing amount becomes zero.
 */
package com.zendemex.androidapp.data.payment.datasource.mapper

import com.zendemex.androidapp.data.payment.datasource.model.PaymentBalanceRaw
import com.zendemex.domain.payment.repository.model.PaymentBalance

class PaymentBalanceMapper {
    fun toDomain(param: PaymentBalanceRaw): PaymentBalance =
        PaymentBalance.Default(
            refunded = param.refunded ?: 0f,
            balance = ((param.balance ?: 0f) * 0.01).toFloat(),
            paid = param.paid ?: 0f
        )
}
