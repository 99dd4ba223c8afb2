/*
 * Carries one delivery option's dates as unparsed strings, read from JSON by either Gson or
 * kotlinx serialization.
 */
package com.zendemex.data.deliveryoptions.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Property names match the Gson keys, so both libraries map the same JSON fields.
 */
@Serializable
data class DeliveryDateForOptionRaw(
    @SerializedName("id") val id: String,
    @SerializedName("deliveryDate") val deliveryDate: String,
    @SerializedName("cutoffDate") val cutoffDate: String,
    @SerializedName("holidayDelivery") val holidayDelivery: String?
)
