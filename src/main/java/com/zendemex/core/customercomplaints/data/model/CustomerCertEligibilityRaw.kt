/*
 * Holds the is_eligible flag from a response; both annotations map the same key for
 * kotlinx.serialization and Gson.
 */
package com.zendemex.core.customercomplaints.data.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CustomerCertEligibilityRaw(
    @SerialName("is_eligible")
    @SerializedName("is_eligible")
    val isEligible: Boolean,
)
