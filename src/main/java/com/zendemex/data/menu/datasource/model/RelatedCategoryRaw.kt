/*
 * Gson reads one related-category reference, taking subcategoryId from "slug".
 */
package com.zendemex.data.menu.datasource.model

import com.google.gson.annotations.SerializedName

data class RelatedCategoryRaw(
    @SerializedName("slug")
    val subcategoryId: String
)
