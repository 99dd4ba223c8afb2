/*
 * Top-level response that Gson builds from JSON: the activity records, a count from the server
 * that nothing here checks against their number, and the filters.
 */
package com.zendemex.features.deliverycheckin.data.customeractivity.model

import com.google.gson.annotations.SerializedName

data class CustomerActivityRaw(
    @SerializedName("activities")
    val activities: List<CustomerActivitiesRaw>,
    @SerializedName("count")
    val count: Int,
    @SerializedName("filters")
    val filters: CustomerActivitiesFiltersRaw
)
