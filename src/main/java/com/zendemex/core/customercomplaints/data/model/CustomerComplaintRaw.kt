/*
 * Holds one raw customer complaint record read from JSON. It is annotated for both
 * kotlinx.serialization and Gson, so either library maps the same snake_case keys onto these
 * properties. Amounts, timestamps and identifiers stay as unparsed strings, and nested items come
 * through as a list of CustomerComplaintItemsRaw.
 */
package com.zendemex.core.customercomplaints.data.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default value, so kotlinx.serialization with its default settings expects
 * every key to be present, including the nullable ones.
 */
@Serializable
data class CustomerComplaintRaw(
    @SerialName("agent_started_at")
    @SerializedName("agent_started_at")
    val agentStartedAt: String?,
    @SerialName("country")
    @SerializedName("country")
    val country: String?,
    @SerialName("created_at")
    @SerializedName("created_at")
    val createdAt: String?,
    @SerialName("credit_value")
    @SerializedName("credit_value")
    val creditValue: String?,
    @SerialName("customer_id")
    @SerializedName("customer_id")
    val customerId: String?,
    @SerialName("id")
    @SerializedName("id")
    val id: String?,
    @SerialName("items")
    @SerializedName("items")
    val items: List<CustomerComplaintItemsRaw>,
    @SerialName("main_category")
    @SerializedName("main_category")
    val mainCategory: String?,
    @SerialName("order_id")
    @SerializedName("order_id")
    val orderId: String?,
    @SerialName("order_item_id")
    @SerializedName("order_item_id")
    val orderItemId: String?,
    @SerialName("refund_value")
    @SerializedName("refund_value")
    val refundValue: String?,
    @SerialName("week")
    @SerializedName("week")
    val week: String?
)
