/*
 * Gson-mapped pair of nullable identifiers for a complaint variation, read from id and
 * optimizely_key.
 */
package com.zendemex.data.customercomplaints.model

import com.google.gson.annotations.SerializedName

data class CustomerComplaintVariationRaw(
    @SerializedName("id") val id: String?,
    @SerializedName("optimizely_key") val optimizelyKey: String?
)
