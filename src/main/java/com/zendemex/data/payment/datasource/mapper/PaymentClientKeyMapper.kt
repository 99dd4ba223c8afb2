/*
 * Converts a list of raw client keys into domain PaymentClientKey values one to one, keeping order
 * and size. An empty list gives an empty list.
 */
package com.zendemex.data.payment.datasource.mapper

import com.zendemex.data.payment.datasource.model.PaymentClientKeyRaw
import com.zendemex.domain.payment.repository.model.PaymentClientKey

class PaymentClientKeyMapper {

    fun toDomain(rawList: List<PaymentClientKeyRaw>): List<PaymentClientKey> {
        return rawList.map { toDomain(it) }
    }

    private fun toDomain(rawPaymentClientKey: PaymentClientKeyRaw): PaymentClientKey {
        return PaymentClientKey(
            provider = rawPaymentClientKey.provider,
            key = rawPaymentClientKey.key
        )
    }
}
