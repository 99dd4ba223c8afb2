/*
 * Gson-mapped category data: the mainCategory key feeds mainCategoryId, and categories feeds the
 * nullable parentCategories list.
 */
package com.zendemex.data.menu.datasource.model

import com.google.gson.annotations.SerializedName

data class CategoriesRaw(
    @SerializedName("mainCategory") val mainCategoryId: String,
    @SerializedName("categories") val parentCategories: List<ParentCategoryRaw>? = null

)
