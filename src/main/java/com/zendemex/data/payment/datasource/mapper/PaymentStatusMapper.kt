/*
 * Parses the raw current status into PaymentStatus. When the status is null or parses to null, it
 * throws UnknownPaymentStatusException with the raw value.
 */
package com.zendemex.data.payment.datasource.mapper

import com.zendemex.data.payment.datasource.model.PaymentStatusRaw
import com.zendemex.domain.payment.repository.model.PaymentStatus

class PaymentStatusMapper {

    fun toDomain(raw: PaymentStatusRaw): PaymentStatus {
        return raw.currentStatus?.let(PaymentStatus::fromString) ?: throw UnknownPaymentStatusException(raw.currentStatus)
    }
}
