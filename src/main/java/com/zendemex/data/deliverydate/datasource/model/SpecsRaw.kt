/*
 * Carries meals and size as nullable Ints, so either may be absent from the raw data.
 */
package com.zendemex.data.deliverydate.datasource.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class SpecsRaw(
    @SerializedName("meals") val meals: Int?,
    @SerializedName("size") val size: Int?
)
