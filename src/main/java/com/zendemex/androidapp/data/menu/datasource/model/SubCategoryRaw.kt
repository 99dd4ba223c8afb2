/*
 * Gson maps a subcategory from JSON, reading slug into id, along with a name, a highlight flag and
 * optional item and related-category lists.
 */
package com.zendemex.androidapp.data.menu.datasource.model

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
