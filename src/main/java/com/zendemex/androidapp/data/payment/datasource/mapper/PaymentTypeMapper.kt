package com.zendemex.androidapp.data.payment.datasource.mapper

import com.zendemex.androidapp.data.payment.datasource.model.PaymentTypeRaw
import com.zendemex.domain.payment.repository.model.PaymentType

class PaymentTypeMapper {
    fun toDomain(rawList: List<PaymentTypeRaw>): List<PaymentType> {
        return rawList.map { it.toDomain() }
    }
}
