/*
 * Gson-mapped record of one compensation on a complaint item, with each JSON key bound through
 * SerializedName.
 */
package com.zendemex.data.customercomplaints.model

import com.google.gson.annotations.SerializedName

/**
 * All four fields are nullable strings, so value arrives unparsed.
 */
data class CustomerComplaintCompensationRaw(
        @SerializedName("id")
        val id: String?,
        @SerializedName("type")
        val type: String?,
        @SerializedName("type_display_name")
        val typeDisplayName: String?,
        @SerializedName("value")
        val value: String?
)
