/*
 * Converts a raw order item into the domain OrderItem, defaulting most nullable strings to empty
 * and shipped to false.
 */
package com.zendemex.core.customercomplaints.data.mapper

import com.zendemex.core.customercomplaints.data.model.OrderItemRaw
import com.zendemex.core.customercomplaints.domain.model.OrderItem

class OrderItemMapper {

    /**
     * name, orderId, orderItemId, tags and week pass through unchanged, so whatever nullability
     * OrderItemRaw gives them carries into OrderItem. Only the remaining fields get defaults.
     */
    fun apply(orderItemRaw: OrderItemRaw): OrderItem =
        OrderItem(
            deliveryDate = orderItemRaw.deliveryDate.orEmpty(),
            name = orderItemRaw.name,
            orderId = orderItemRaw.orderId,
            orderItemId = orderItemRaw.orderItemId,
            orderNr = orderItemRaw.orderNr.orEmpty(),
            paymentStatus = orderItemRaw.paymentStatus.orEmpty(),
            shipped = orderItemRaw.shipped ?: false,
            sku = orderItemRaw.sku.orEmpty(),
            subscriptionId = orderItemRaw.subscriptionId.orEmpty(),
            tags = orderItemRaw.tags,
            week = orderItemRaw.week,
        )
}
