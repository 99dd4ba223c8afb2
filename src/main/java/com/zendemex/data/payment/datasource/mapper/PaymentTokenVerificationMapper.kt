/*
 * Wraps a raw token check into PaymentTokenVerification. The expiring and expired flags are
 * copied, and the token is mapped through PaymentMapper, whose exceptions propagate out of this
 * call.
 */
package com.zendemex.data.payment.datasource.mapper

import com.zendemex.data.payment.datasource.model.PaymentTokenVerificationRaw
import com.zendemex.domain.payment.repository.model.PaymentTokenVerification

class PaymentTokenVerificationMapper(
    private val paymentMapper: PaymentMapper
) {

    fun toDomain(raw: PaymentTokenVerificationRaw): PaymentTokenVerification {
        return PaymentTokenVerification(
            isTokenExpiring = raw.isTokenExpiring,
            isTokenExpired = raw.isTokenExpired,
            paymentToken = paymentMapper.toDomain(raw.paymentTokenRaw)
        )
    }
}
