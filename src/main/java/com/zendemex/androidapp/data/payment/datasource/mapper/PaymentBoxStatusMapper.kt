/*
 * Builds a box status by handing each nested raw part to its own mapper and copying eligibility as
 * it is. The constructor has to be internal because it takes the internal box price mapper as a
 * parameter.
 */
package com.zendemex.androidapp.data.payment.datasource.mapper

import com.zendemex.androidapp.data.payment.datasource.model.PaymentBoxStatusRaw
import com.zendemex.domain.payment.repository.model.BoxStatus

class PaymentBoxStatusMapper internal constructor(
    private val paymentMapper: PaymentMapper,
    private val paymentBoxPriceMapper: PaymentBoxPriceMapper,
    private val paymentBalanceMapper: PaymentBalanceMapper
) {
    fun toDomain(param: PaymentBoxStatusRaw): BoxStatus =
        BoxStatus(
            eligibility = param.eligibility,
            price = paymentBoxPriceMapper.toDomain(param.price),
            token = paymentMapper.toDomain(param.paymentsToken),
            balance = paymentBalanceMapper.toDomain(param.paymentBalance)
        )
}
