/*
 * Holds the list of week delivery-date entries found under the JSON "data" key, which is the same
 * key in both Gson and kotlinx.serialization.
 */
package com.zendemex.core.customercomplaints.data.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class SupportedWeekDeliveryDateDataRaw(
    @SerializedName("data")
    val data: List<SupportedWeekDeliveryDateRaw>
)
