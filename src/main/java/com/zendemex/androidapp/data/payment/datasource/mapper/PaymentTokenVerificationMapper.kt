/*
 * Builds a token verification result by copying both expiry flags and mapping the nested token
 * through the payment mapper. That mapper's exceptions for missing details or an unknown type come
 * out of this call unchanged.
 */
package com.zendemex.androidapp.data.payment.datasource.mapper

import com.zendemex.data.payment.datasource.model.PaymentTokenVerificationRaw
import com.zendemex.domain.payment.repository.model.PaymentTokenVerification

class PaymentTokenVerificationMapper(private val paymentMapper: PaymentMapper) {
    fun toDomain(raw: PaymentTokenVerificationRaw): PaymentTokenVerification =
        PaymentTokenVerification(
            isTokenExpiring = raw.isTokenExpiring,
            isTokenExpired = raw.isTokenExpired,
            paymentToken = paymentMapper.toDomain(raw.paymentTokenRaw)
        )
}
