/*
 * Gson model pairing a complaint category's nullable display name with its name.
 */
package com.zendemex.data.customercomplaints.model

import com.google.gson.annotations.SerializedName

data class CustomerComplaintCategoryHandleRaw(
    @SerializedName("display_name")
    val displayName: String?,
    @SerializedName("name")
    val name: String?
)
