/*
 * Gson model for the activity filters: lists of type and week strings read from the types and
 * weeks keys.
 */
package com.zendemex.features.deliverycheckin.data.customeractivity.model

import com.google.gson.annotations.SerializedName

data class CustomerActivitiesFiltersRaw(
    @SerializedName("types") val types: List<String>,
    @SerializedName("weeks") val weeks: List<String>
)
