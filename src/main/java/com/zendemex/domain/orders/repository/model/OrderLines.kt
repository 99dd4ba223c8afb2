/*
 * Holds an order line's optional dates, id, payment status and shipped flag.
 */
package com.zendemex.domain.orders.repository.model

import java.util.Date

data class OrderLines(
    val createdAt: Date?,
    val deliveryDate: String?,
    val id: String,
    val paymentStatus: OrderPaymentStatus,
    val shipped: Boolean
)
