/*
 * Holds one delivery date option as read from JSON, with every field nullable and strings kept
 * unparsed, so callers must check for null and convert values themselves.
 */
package com.zendemex.data.deliveryoptions.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Both Gson's SerializedName and kotlinx Serializable are applied; since each SerializedName key
 * equals its property name, both libraries map the same JSON keys.
 */
@Serializable
data class DeliveryDateOptionRaw(
    @SerializedName("handle")
    val handle: String?,
    @SerializedName("deliveryFrom")
    val deliveryFrom: String?,
    @SerializedName("deliveryTo")
    val deliveryTo: String?,
    @SerializedName("cutoff")
    val cutoff: String?,
    @SerializedName("deliveryDay")
    val deliveryDay: Int?,
    @SerializedName("priceInCents")
    val priceInCents: Int?,
    @SerializedName("availableOnCheckout")
    val availableOnCheckout: Boolean?,
    @SerializedName("utilizationFactor")
    val utilizationFactor: String?,
    @SerializedName("cutoffDate")
    val cutoffDate: String?,
)
