/*
 * Gson model carrying a single non-null is_eligible flag.
 */
package com.zendemex.data.customercomplaints.model

import com.google.gson.annotations.SerializedName

data class CustomerCertEligibilityRaw(
    @SerializedName("is_eligible")
    val isEligible: Boolean
)
