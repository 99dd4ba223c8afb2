package com.zendemex.core.customercomplaints.data.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A sub category of an ingredient or recipe category; every field is nullable so a payload missing
 * any key still parses.
 */
@Serializable
data class ChildCategoryRaw(
    @SerialName("child_categories") @SerializedName("child_categories") val childCategories: List<ChildSubCategoryRaw>?,
    @SerializedName("depth") val depth: Int?,
    @SerialName("display_name") @SerializedName("display_name") val displayName: String?,
    @SerializedName("id") val id: String?,
    @SerializedName("name") val name: String?,
    @SerialName("parent_id") @SerializedName("parent_id") val parentId: String?,
)
