/*
 * Gson reads an ingredient category's JSON into this class, filling each field from the snake_case
 * key in its SerializedName annotation.
 */
package com.zendemex.data.customercomplaints.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a key missing from the JSON leaves that field null.
 */
data class IngredientCategoryRaw(
    @field:SerializedName("child_categories")
    val childCategories: List<ChildCategoryRaw>?,
    @field:SerializedName("depth")
    val depth: Int?,
    @field:SerializedName("display_name")
    val displayName: String?,
    @field:SerializedName("id")
    val id: String?,
    @field:SerializedName("name")
    val name: String?,
    @field:SerializedName("parent_id")
    val parentId: String?
)
