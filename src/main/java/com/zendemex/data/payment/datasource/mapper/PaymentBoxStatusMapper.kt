/*
 * Assembles a domain PaymentBoxStatus from one raw response by handing each part to its own
 * mapper. Price, payment token and balance are delegated, eligibility is copied, and the box
 * status string is parsed by BoxStatus.fromString.
 */
package com.zendemex.data.payment.datasource.mapper

import com.zendemex.data.payment.datasource.model.PaymentBoxStatusRaw
import com.zendemex.domain.payment.repository.model.BoxStatus
import com.zendemex.domain.payment.repository.model.PaymentBoxStatus
import com.zendemex.usecase.Mapper

/**
 * Mapper between [PaymentBoxStatusRaw] and domain level model [PaymentBoxStatus]
 */
class PaymentBoxStatusMapper(
    private val paymentMapper: PaymentMapper,
    private val paymentBoxPriceMapper: PaymentBoxPriceMapper,
    private val paymentBalanceMapper: PaymentBalanceMapper
) : Mapper<PaymentBoxStatusRaw, PaymentBoxStatus> {
    override fun apply(input: PaymentBoxStatusRaw): PaymentBoxStatus {
        return PaymentBoxStatus(
            eligible = input.eligibility,
            price = paymentBoxPriceMapper.toDomain(input.price),
            payment = paymentMapper.toDomain(input.paymentsToken),
            balance = paymentBalanceMapper.toDomain(input.paymentBalance),
            boxStatus = BoxStatus.fromString(input.boxStatus.status)
        )
    }
}
