/*
 * Maps shipment tracking JSON to three optional strings through Gson's SerializedName keys; a
 * missing key leaves its field null.
 */
package com.zendemex.androidapp.data.subscription.datasource.model

import com.google.gson.annotations.SerializedName

data class TrackingRaw(
    @SerializedName("tracking_id") val trackingId: String? = null,
    @SerializedName("tracking_link") val trackingLink: String? = null,
    @SerializedName("tracking_code") val trackingCode: String? = null
)
