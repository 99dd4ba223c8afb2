/*
 * Holds one tracking record parsed from JSON. Each key is declared for both kotlinx.serialization
 * and Gson, so either library maps the same snake_case fields.
 */
package com.zendemex.data.deliverydate.datasource.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only deliveryDate and estimatedDeliveryTime accept JSON null. Under kotlinx.serialization, the
 * three tracking strings must be non-null.
 */
@Serializable
data class TrackingRaw(
    @SerialName("tracking_id")
    @SerializedName("tracking_id")
    val trackingId: String,
    @SerialName("tracking_link")
    @SerializedName("tracking_link")
    val trackingLink: String,
    @SerialName("tracking_code")
    @SerializedName("tracking_code")
    val trackingCode: String,
    @SerialName("delivery_date")
    @SerializedName("delivery_date")
    val deliveryDate: String?,
    @SerialName("estimated_delivery_time")
    @SerializedName("estimated_delivery_time")
    val estimatedDeliveryTime: String?
)
