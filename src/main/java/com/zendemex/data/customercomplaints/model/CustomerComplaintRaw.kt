/*
 * Gson-mapped top-level complaint record, with customer and order ids, timestamps, money values
 * and the list of complaint items, each one a CustomerComplaintItemsRaw.
 */
package com.zendemex.data.customercomplaints.model

import com.google.gson.annotations.SerializedName

/**
 * Timestamps, week and the credit and refund values stay strings, so parsing them is left to the
 * code reading this record; only items is declared non-null.
 */
data class CustomerComplaintRaw(
        @SerializedName("agent_started_at")
        val agentStartedAt: String?,
        @SerializedName("country")
        val country: String?,
        @SerializedName("created_at")
        val createdAt: String?,
        @SerializedName("credit_value")
        val creditValue: String?,
        @SerializedName("customer_id")
        val customerId: String?,
        @SerializedName("id")
        val id: String?,
        @SerializedName("items")
        val items: List<CustomerComplaintItemsRaw>,
        @SerializedName("main_category")
        val mainCategory: String?,
        @SerializedName("order_id")
        val orderId: String?,
        @SerializedName("order_item_id")
        val orderItemId: String?,
        @SerializedName("refund_value")
        val refundValue: String?,
        @SerializedName("week")
        val week: String?
)
