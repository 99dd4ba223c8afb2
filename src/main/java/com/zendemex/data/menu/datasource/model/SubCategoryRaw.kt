/*
 * Gson reads a subcategory with id from "slug"; unlike the parent model, it has an isHighlighted
 * flag and no nested subcategories.
 */
package com.zendemex.data.menu.datasource.model

import com.google.gson.annotations.SerializedName

data class SubCategoryRaw(
    @SerializedName("slug")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("items")
    val items: List<SubCategoryItemRaw>? = null,
    @SerializedName("isHighlighted")
    val isHighlighted: Boolean,
    @SerializedName("related")
    val relatedCategories: List<RelatedCategoryRaw>? = null
)
