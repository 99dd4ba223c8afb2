/*
 * Holds one week entry, reading the JSON "week" key into id and "delivery_date" into deliveryDate
 * with the same keys in both Gson and kotlinx.serialization, and leaves both values as raw
 * strings.
 */
package com.zendemex.core.customercomplaints.data.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SupportedWeekDeliveryDateRaw(
    @SerializedName("week")
    @SerialName("week")
    val id: String,

    @SerializedName("delivery_date")
    @SerialName("delivery_date")
    val deliveryDate: String
)
