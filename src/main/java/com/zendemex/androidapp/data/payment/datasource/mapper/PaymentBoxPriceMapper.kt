/*
 * Copies the three box price amounts into the domain price and puts 0 in place of any null one, so
 * the result never holds nulls.
 */
package com.zendemex.androidapp.data.payment.datasource.mapper

import com.zendemex.androidapp.data.payment.datasource.model.PaymentBoxPriceRaw
import com.zendemex.domain.payment.repository.model.BoxPrice

internal class PaymentBoxPriceMapper {
    fun toDomain(param: PaymentBoxPriceRaw): BoxPrice = BoxPrice(
        subTotal = param.subTotal ?: 0f,
        shippingAmount = param.shippingAmount ?: 0f,
        grandTotal = param.grandTotal ?: 0f
    )
}
