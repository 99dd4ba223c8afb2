/*
 * Pairs a category's optional display_name and name values, so either serializer decodes the same
 * JSON keys into this class.
 */
package com.zendemex.core.customercomplaints.data.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CustomerComplaintCategoryHandleRaw(
    @SerialName("display_name")
    @SerializedName("display_name")
    val displayName: String?,
    @SerialName("name")
    @SerializedName("name")
    val name: String?,
)
