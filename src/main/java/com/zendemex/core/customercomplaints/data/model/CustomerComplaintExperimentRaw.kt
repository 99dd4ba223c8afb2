/*
 * Carries one experiment record parsed from JSON, including a nested variation object, with every
 * field nullable and keys mapped for both Gson and kotlinx.serialization.
 */
package com.zendemex.core.customercomplaints.data.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CustomerComplaintExperimentRaw(
    @SerializedName(ACTIVE_KEY)
    val active: Boolean?,
    @SerializedName(ID_KEY)
    val id: String?,
    @SerializedName(OPTIMIZELY_KEY_NAME)
    @SerialName(OPTIMIZELY_KEY_NAME)
    val optimizelyKey: String?,
    @SerializedName(VARIATION_KEY)
    val variation: CustomerComplaintVariationRaw?
) {
    companion object {
        private const val ACTIVE_KEY = "active"
        private const val ID_KEY = "id"
        private const val OPTIMIZELY_KEY_NAME = "optimizely_key"
        private const val VARIATION_KEY = "variation"
    }
}
