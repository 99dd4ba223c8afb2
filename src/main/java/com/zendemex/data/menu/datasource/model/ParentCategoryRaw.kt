/*
 * Gson fills this menu-category model from JSON, reading id from the "slug" key.
 */
package com.zendemex.data.menu.datasource.model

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
