/*
 * Holds one order's creation time, grand total, id, order lines, payment token service id and
 * shipping address.
 */
package com.zendemex.domain.orders.repository.model

import com.zendemex.domain.subscription.repository.model.CustomerAddress

data class Order(
    val createdAt: String,
    val grandTotal: Float,
    val id: String,
    val orderLines: List<OrderLines>,
    val paymentTokenServiceId: String,
    val shippingAddress: CustomerAddress
)
