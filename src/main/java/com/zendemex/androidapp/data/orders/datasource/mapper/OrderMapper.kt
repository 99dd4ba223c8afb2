/*
 * Converts raw orders into domain orders, turning a null id into an empty string, a null line list
 * into an empty list and a missing shipping address into CustomerAddress.EMPTY; each order line
 * converts itself.
 */
package com.zendemex.androidapp.data.orders.datasource.mapper

import com.zendemex.androidapp.data.orders.datasource.model.OrderRaw
import com.zendemex.androidapp.data.subscription.mapper.CustomerAddressMapper
import com.zendemex.domain.orders.repository.model.Order
import com.zendemex.domain.subscription.repository.model.CustomerAddress

class OrderMapper(private val customerAddressMapper: CustomerAddressMapper) {
    fun toDomain(raw: OrderRaw) =
        Order(
            id = raw.id.orEmpty(),
            orderLines = raw.orderLines.orEmpty().map { it.toDomain() },
            shippingAddress = raw.shippingAddress?.let {
                customerAddressMapper.toDomain(it)
            } ?: CustomerAddress.EMPTY
        )

    /**
     * Keeps the input order, and an empty input gives an empty list.
     */
    fun toDomain(rawList: List<OrderRaw>) = rawList.map { order -> toDomain(order) }
}
