/*
 * Immutable record of one ordered item.
 */
package com.zendemex.core.customercomplaints.domain.model

/**
 * Only name, orderId, orderItemId and week may be null; all other fields are required.
 */
data class OrderItem(
    val deliveryDate: String,
    val name: String?,
    val orderId: String?,
    val orderItemId: String?,
    val orderNr: String,
    val paymentStatus: String,
    val shipped: Boolean,
    val sku: String,
    val subscriptionId: String,
    val tags: List<String>,
    val week: String?
)
