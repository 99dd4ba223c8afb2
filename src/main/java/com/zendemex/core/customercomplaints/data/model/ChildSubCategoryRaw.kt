package com.zendemex.core.customercomplaints.data.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The last level of the category tree: the fields of ChildCategoryRaw without child_categories.
 */
@Serializable
data class ChildSubCategoryRaw(
    @SerializedName("depth") val depth: Int?,
    @SerialName("display_name") @SerializedName("display_name") val displayName: String?,
    @SerializedName("id") val id: String?,
    @SerializedName("name") val name: String?,
    @SerialName("parent_id") @SerializedName("parent_id") val parentId: String?,
)
