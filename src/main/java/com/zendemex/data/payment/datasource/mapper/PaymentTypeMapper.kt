package com.zendemex.data.payment.datasource.mapper

import com.zendemex.data.payment.datasource.model.PaymentOptionRaw
import com.zendemex.domain.payment.repository.model.PaymentOption

class PaymentTypeMapper {

    fun toDomain(rawList: List<PaymentOptionRaw>): List<PaymentOption> {
        return rawList.map { it.toDomain() }
    }
}
