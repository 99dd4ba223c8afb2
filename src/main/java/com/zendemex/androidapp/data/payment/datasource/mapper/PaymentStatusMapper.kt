/*
 * Maps the raw current status to a domain status and accepts only lower-case "pending" and "ok".
 */
package com.zendemex.androidapp.data.payment.datasource.mapper

import com.zendemex.data.payment.datasource.model.PaymentStatusRaw
import com.zendemex.domain.payment.repository.model.PaymentStatus

class PaymentStatusMapper {
    /**
     * Any other value, such as "OK", throws UnknownPaymentStatusException carrying the raw value.
     */
    @Throws(UnknownPaymentStatusException::class)
    fun toDomain(raw: PaymentStatusRaw): PaymentStatus =
        when (raw.currentStatus) {
            "pending" -> PaymentStatus.PENDING
            "ok" -> PaymentStatus.OK
            else -> throw UnknownPaymentStatusException(raw.currentStatus)
        }
}
