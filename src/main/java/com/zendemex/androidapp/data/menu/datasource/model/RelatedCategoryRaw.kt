/*
 * Holds one related-category reference, the slug that Gson reads into subcategoryId.
 */
package com.zendemex.androidapp.data.menu.datasource.model

import com.google.gson.annotations.SerializedName

data class RelatedCategoryRaw(
    @SerializedName("slug")
    val subcategoryId: String
)
