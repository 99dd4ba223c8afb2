/*
 * Gson-mapped category data, holding the main category id and an optional list of parent
 * categories.
 */
package com.zendemex.androidapp.data.menu.datasource.model

import com.google.gson.annotations.SerializedName

data class CategoriesRaw(
    @SerializedName("mainCategory") val mainCategoryId: String,
    @SerializedName("categories") val parentCategories: List<ParentCategoryRaw>? = null
)
