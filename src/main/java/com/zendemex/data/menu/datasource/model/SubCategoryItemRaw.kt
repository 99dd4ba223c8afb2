package com.zendemex.data.menu.datasource.model

import com.google.gson.annotations.SerializedName

/**
 * One item of a category: the id of a course or add-on recipe that the category lists.
 */
data class SubCategoryItemRaw(
    @SerializedName("id")
    val id: String
)
