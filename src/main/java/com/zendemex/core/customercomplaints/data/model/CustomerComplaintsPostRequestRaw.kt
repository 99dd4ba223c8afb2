/*
 * Request body that sends a week string together with a list of complaint requests for that week.
 */
package com.zendemex.core.customercomplaints.data.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both libraries write the complaints property under the JSON key items, while week keeps its own
 * property name.
 */
@Serializable
data class CustomerComplaintsPostRequestRaw(
    @SerializedName("week") val week: String,
    @SerialName("items")
    @SerializedName("items") val complaints: List<CustomerComplaintRequestRaw>
)
