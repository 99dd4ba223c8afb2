/*
 * Holds one order item as decoded from a JSON payload. Each property carries matching Gson and
 * kotlinx.serialization annotations for the same snake_case key, so either library maps the same
 * JSON. Every value except tags may be null.
 */
package com.zendemex.core.customercomplaints.data.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default value, so kotlinx.serialization in its default setup needs each key to
 * be present. An explicit JSON null is accepted for every key except tags.
 */
@Serializable
data class OrderItemRaw(
    @SerializedName("delivery_date") @SerialName("delivery_date") val deliveryDate: String?,
    @SerializedName("name") @SerialName("name") val name: String?,
    @SerializedName("order_id") @SerialName("order_id") val orderId: String?,
    @SerializedName("order_item_id") @SerialName("order_item_id") val orderItemId: String?,
    @SerializedName("order_nr") @SerialName("order_nr") val orderNr: String?,
    @SerializedName("payment_status") @SerialName("payment_status") val paymentStatus: String?,
    @SerializedName("shipped") @SerialName("shipped") val shipped: Boolean?,
    @SerializedName("sku") @SerialName("sku") val sku: String?,
    @SerializedName("subscription_id") @SerialName("subscription_id") val subscriptionId: String?,
    @SerializedName("tags") @SerialName("tags") val tags: List<String>,
    @SerializedName("week") @SerialName("week") val week: String?
)
