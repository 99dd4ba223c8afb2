/*
 * Mirrors one ingredient category node from JSON, readable by Gson or kotlinx.serialization,
 * pointing to its parent by id and listing its child categories.
 */
package com.zendemex.core.customercomplaints.data.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field is nullable but has no default, so under default Json settings kotlinx.serialization
 * still requires each key to be present, though its value may be null.
 */
@Serializable
data class IngredientCategoryRaw(
    @SerialName("child_categories") @SerializedName("child_categories") val childCategories: List<ChildCategoryRaw>?,
    @SerializedName("depth") val depth: Int?,
    @SerialName("display_name") @SerializedName("display_name") val displayName: String?,
    @SerializedName("id") val id: String?,
    @SerializedName("name") val name: String?,
    @SerialName("parent_id") @SerializedName("parent_id") val parentId: String?,
)
