package com.zendemex.core.customercomplaints.data.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Same shape and keys as IngredientCategoryRaw; every field is nullable because any key may be
 * absent.
 */
@Serializable
data class RecipeCategoryRaw(
    @SerialName("child_categories") @SerializedName("child_categories") val childCategories: List<ChildCategoryRaw>?,
    @SerializedName("depth") val depth: Int?,
    @SerialName("display_name") @SerializedName("display_name") val displayName: String?,
    @SerializedName("id") val id: String?,
    @SerializedName("name") val name: String?,
    @SerialName("parent_id") @SerializedName("parent_id") val parentId: String?,
)
