/*
 * Converts a raw box price into the domain BoxPrice. Each missing subtotal, shipping or grand
 * total becomes 0f, and amounts are not rescaled from cents.
 */
package com.zendemex.data.payment.datasource.mapper

import com.zendemex.data.payment.datasource.model.PaymentBoxPriceRaw
import com.zendemex.domain.payment.repository.model.BoxPrice

class PaymentBoxPriceMapper {

    fun toDomain(param: PaymentBoxPriceRaw): BoxPrice {
        return BoxPrice(
            subTotal = param.subTotal ?: 0f,
            shippingAmount = param.shippingAmount ?: 0f,
            grandTotal = param.grandTotal ?: 0f
        )
    }
}
