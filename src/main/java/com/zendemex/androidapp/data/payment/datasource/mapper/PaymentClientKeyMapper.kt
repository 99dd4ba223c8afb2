/*
 * Maps a list of raw client keys to domain keys one by one, so order and size are kept. An empty
 * list gives an empty list.
 */
package com.zendemex.androidapp.data.payment.datasource.mapper

import com.zendemex.androidapp.data.payment.datasource.model.PaymentClientKeyRaw
import com.zendemex.domain.payment.repository.model.PaymentClientKey

class PaymentClientKeyMapper {
    fun toDomain(rawList: List<PaymentClientKeyRaw>): List<PaymentClientKey> =
        rawList.map(::toDomain)

    /**
     * This private overload is the one the function reference uses, and it copies provider and key
     * unchanged.
     */
    private fun toDomain(raw: PaymentClientKeyRaw): PaymentClientKey =
        PaymentClientKey(
            provider = raw.provider,
            key = raw.key
        )
}
