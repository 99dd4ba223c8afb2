/*
 * Holds one raw order line and converts it to the domain OrderLines, turning a null id or payment
 * status into an empty string while createdAt stays nullable.
 */
package com.zendemex.androidapp.data.orders.datasource.model

import com.zendemex.domain.orders.repository.model.OrderLines

import java.util.Date

class OrderLinesRaw(
    val id: String?,
    val shipped: Boolean,
    val paymentStatus: String?,
    val createdAt: Date?
) {
    fun toDomain() =
        OrderLines(
            id = id.orEmpty(),
            shipped = shipped,
            paymentStatus = paymentStatus.orEmpty(),
            createdAt = createdAt
        )
}
