/*
 * Converts a raw order into a domain Order and hands each line to OrderLinesMapper and the
 * shipping address to CustomerAddressMapper.
 */
package com.zendemex.data.orders.datasource.mapper

import com.zendemex.data.orders.datasource.model.OrderRaw
import com.zendemex.data.subscription.mapper.CustomerAddressMapper
import com.zendemex.domain.orders.repository.model.Order
import com.zendemex.domain.subscription.repository.model.CustomerAddress
import com.zendemex.usecase.Mapper

class OrderMapper(
    private val customerAddressMapper: CustomerAddressMapper,
    private val orderLinesMapper: OrderLinesMapper,
) : Mapper<OrderRaw, Order> {

    override fun apply(input: OrderRaw): Order {
        // Missing fields get fixed defaults. For example, a raw order with null grandTotal, null
        // orderLines and null shippingAddress maps to 0.0f, an empty list and
        // CustomerAddress.EMPTY.
        return Order(
            createdAt = input.createdAt ?: "",
            grandTotal = input.grandTotal ?: 0.0f,
            id = input.id ?: "",
            orderLines = input.orderLines.orEmpty().map(orderLinesMapper::apply),
            paymentTokenServiceId = input.paymentTokenServiceId ?: "",
            shippingAddress = input.shippingAddress?.let(customerAddressMapper::toDomain) ?: CustomerAddress.EMPTY,
        )
    }
}
