/*
 * Holds one order line as decoded by kotlinx.serialization, with createdAt read through
 * ZonedDateSerializer.
 */
package com.zendemex.data.orders.datasource.model

import com.zendemex.data.orders.datasource.serialization.ZonedDateSerializer
import java.util.Date
import kotlinx.serialization.Serializable

/**
 * Only shipped is non-nullable, so input must supply it as a boolean value.
 */
@Serializable
data class OrderLinesRaw(
    @Serializable(ZonedDateSerializer::class)
    val createdAt: Date?,
    val deliveryDate: String?,
    val id: String?,
    val paymentStatus: String?,
    val shipped: Boolean
)
