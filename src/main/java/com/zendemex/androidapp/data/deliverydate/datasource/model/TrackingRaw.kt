/*
 * Holds shipment tracking data read by Gson, whose SerializedName keys map snake_case JSON names
 * onto these properties; only the two dates may be null.
 */
package com.zendemex.androidapp.data.deliverydate.datasource.model

import com.google.gson.annotations.SerializedName

data class TrackingRaw(
    @SerializedName("tracking_id") val trackingId: String,
    @SerializedName("tracking_link") val trackingLink: String,
    @SerializedName("tracking_code") val trackingCode: String,
    @SerializedName("delivery_date") val deliveryDate: String?,
    @SerializedName("estimated_delivery_time") val estimatedDeliveryTime: String?
)
