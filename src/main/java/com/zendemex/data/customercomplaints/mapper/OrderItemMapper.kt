/*
 * Converts a raw order item into the domain OrderItem, defaulting absent values.
 */
package com.zendemex.data.customercomplaints.mapper

import com.zendemex.data.customercomplaints.model.OrderItemRaw
import com.zendemex.core.customercomplaints.domain.model.OrderItem

class OrderItemMapper {

    /**
     * Name, both ids, tags and week pass through unchanged; other strings default to empty and
     * shipped to false, so an item with only ids set yields blanks and false.
     */
    fun apply(orderItemRaw: OrderItemRaw): OrderItem {
        return OrderItem(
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
            week = orderItemRaw.week
        )
    }
}
