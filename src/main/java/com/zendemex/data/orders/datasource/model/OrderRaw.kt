/*
 * Models the raw order payload that kotlinx.serialization decodes, with nested order lines and a
 * shipping address.
 */
package com.zendemex.data.orders.datasource.model

import com.zendemex.data.customer.model.CustomerAddressRaw
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The payload's ptsTokenId key fills paymentTokenServiceId, and every field is nullable.
 */
@Serializable
data class OrderRaw(
    val createdAt: String?,
    val grandTotal: Float?,
    val id: String?,
    val orderLines: List<OrderLinesRaw>?,
    @SerialName("ptsTokenId")
    val paymentTokenServiceId: String?,
    val shippingAddress: CustomerAddressRaw?,
)
