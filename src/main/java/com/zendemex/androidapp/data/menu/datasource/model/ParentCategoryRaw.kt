/*
 * Gson maps a parent category from JSON, reading its slug into id, plus a name and optional lists
 * of related categories, items and subcategories.
 */
package com.zendemex.androidapp.data.menu.datasource.model

import com.google.gson.annotations.SerializedName

data class ParentCategoryRaw(
    @SerializedName("slug")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("related")
    val relatedCategories: List<RelatedCategoryRaw>? = null,
    @SerializedName("items")
    val items: List<SubCategoryItemRaw>? = null,
    @SerializedName("subcategories")
    val subcategories: List<SubCategoryRaw>? = null
)
