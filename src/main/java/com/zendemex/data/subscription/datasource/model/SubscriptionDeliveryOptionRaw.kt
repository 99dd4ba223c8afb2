/*
 * Nullable raw delivery option: a handle, a from/to window kept as strings, and an integer
 * delivery day.
 */
package com.zendemex.data.subscription.datasource.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Each Gson SerializedName key equals its property name, so Gson and kotlinx.serialization map the
 * same JSON keys.
 */
@Serializable
data class SubscriptionDeliveryOptionRaw(
    @SerializedName("handle") val handle: String?,
    @SerializedName("deliveryFrom") val deliveryFrom: String?,
    @SerializedName("deliveryTo") val deliveryTo: String?,
    @SerializedName("deliveryDay") val deliveryDay: Int?
)
