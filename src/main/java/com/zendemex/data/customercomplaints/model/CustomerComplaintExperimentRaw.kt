/*
 * Gson-mapped record of the experiment attached to a complaint item, nesting a
 * CustomerComplaintVariationRaw.
 */
package com.zendemex.data.customercomplaints.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so an absent key or a JSON null leaves that field null.
 */
data class CustomerComplaintExperimentRaw(
        @SerializedName("active")
        val active: Boolean?,
        @SerializedName("id")
        val id: String?,
        @SerializedName("optimizely_key")
        val optimizelyKey: String?,
        @SerializedName("variation")
        val variation: CustomerComplaintVariationRaw?
)
