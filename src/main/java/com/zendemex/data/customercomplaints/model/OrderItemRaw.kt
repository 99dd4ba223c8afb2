/*
 * Gson reads one order item from JSON into this class, mapping snake_case keys through each
 * field's SerializedName annotation; delivery_date, week and every id arrive as strings.
 */
package com.zendemex.data.customercomplaints.model

import com.google.gson.annotations.SerializedName

/**
 * tags is the only field declared non-nullable; all the others, including the shipped flag, are
 * nullable.
 */
data class OrderItemRaw(
    @field:SerializedName("delivery_date")
    val deliveryDate: String?,
    @field:SerializedName("name")
    val name: String?,
    @field:SerializedName("order_id")
    val orderId: String?,
    @field:SerializedName("order_item_id")
    val orderItemId: String?,
    @field:SerializedName("order_nr")
    val orderNr: String?,
    @field:SerializedName("payment_status")
    val paymentStatus: String?,
    @field:SerializedName("shipped")
    val shipped: Boolean?,
    @field:SerializedName("sku")
    val sku: String?,
    @field:SerializedName("subscription_id")
    val subscriptionId: String?,
    @field:SerializedName("tags")
    val tags: List<String>,
    @field:SerializedName("week")
    val week: String?
)
