/*
 * Holds one variation's id and key as read from or written to JSON by either Gson or
 * kotlinx.serialization.
 */
package com.zendemex.core.customercomplaints.data.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only optimizelyKey needs both annotations, mapping it to optimizely_key in each library; id
 * already matches its JSON name, and both accept null.
 */
@Serializable
data class CustomerComplaintVariationRaw(
    @SerializedName("id") val id: String?,
    @SerialName("optimizely_key")
    @SerializedName("optimizely_key") val optimizelyKey: String?
)
