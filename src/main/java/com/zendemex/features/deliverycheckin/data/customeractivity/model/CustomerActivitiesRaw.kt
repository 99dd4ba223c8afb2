/*
 * Holds one customer activity record as Gson reads it from JSON, with each snake_case key mapped
 * onto a property by @SerializedName. These records fill the activities list of
 * CustomerActivityRaw.
 */
package com.zendemex.features.deliverycheckin.data.customeractivity.model

import com.google.gson.annotations.SerializedName

/**
 * Gson does not check Kotlin nullability, so a key missing from the JSON can leave non-null fields
 * like id or data null.
 */
data class CustomerActivitiesRaw(
    @SerializedName("id")
    val id: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("week")
    val week: String,
    @SerializedName("bucket")
    val bucket: String?,
    @SerializedName("country")
    val country: String?,
    @SerializedName("customer_id")
    val customerId: String?,
    @SerializedName("customer_uuid")
    val customerUuid: String?,
    @SerializedName("data")
    val data: CustomerActivitiesDataRaw,
    @SerializedName("days_old")
    val daysOld: Int,
    @SerializedName("initiator")
    val initiator: String?,
    @SerializedName("partial")
    val partial: Boolean,
    @SerializedName("received_at")
    val receivedAt: String?,
    @SerializedName("source")
    val source: String?,
    @SerializedName("timestamp")
    val timestamp: String?
)
