/*
 * Gson model for a child category with all fields nullable; child_categories nests one more level
 * as ChildSubCategoryRaw, which has no child list.
 */
package com.zendemex.data.customercomplaints.model

import com.google.gson.annotations.SerializedName

data class ChildCategoryRaw(
    @SerializedName("child_categories")
    val childCategories: List<ChildSubCategoryRaw>?,
    @SerializedName("depth")
    val depth: Int?,
    @SerializedName("display_name")
    val displayName: String?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("parent_id")
    val parentId: String?
)
