/*
 * Converts a raw order line into a domain OrderLines. Dates and the shipped flag are copied as
 * they are, a null id becomes an empty string, and the payment status text is parsed by
 * OrderPaymentStatus.fromString.
 */
package com.zendemex.data.orders.datasource.mapper

import com.zendemex.data.orders.datasource.model.OrderLinesRaw
import com.zendemex.domain.orders.repository.model.OrderLines
import com.zendemex.domain.orders.repository.model.OrderPaymentStatus
import com.zendemex.usecase.Mapper

class OrderLinesMapper : Mapper<OrderLinesRaw, OrderLines> {

    override fun apply(input: OrderLinesRaw): OrderLines {
        return OrderLines(
            createdAt = input.createdAt,
            deliveryDate = input.deliveryDate,
            id = input.id ?: "",
            paymentStatus = OrderPaymentStatus.fromString(input.paymentStatus),
            shipped = input.shipped,
        )
    }
}
