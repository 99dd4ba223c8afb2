/*
 * Gson model for the deepest category level: the same nullable fields as ChildCategoryRaw, minus
 * any child list.
 */
package com.zendemex.data.customercomplaints.model

import com.google.gson.annotations.SerializedName

data class ChildSubCategoryRaw(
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
