/*
 * Flags for the actions a delivery permits, with Gson names matching the property names, also
 * usable with kotlinx serialization.
 */
package com.zendemex.data.deliverydate.datasource.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class AllowedActionsRaw(
    @SerializedName("mealSwap") val mealSwap: Boolean,
    @SerializedName("pause") val pause: Boolean,
    @SerializedName("donate") val donate: Boolean,
    @SerializedName("oneOffChange") val oneOffChange: Boolean,
)
