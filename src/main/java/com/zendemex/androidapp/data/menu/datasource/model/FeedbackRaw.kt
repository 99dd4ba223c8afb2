/*
 * Gson model of feedback; every field may be null, so a partial body such as only a rating still
 * parses.
 */
package com.zendemex.androidapp.data.menu.datasource.model

import com.google.gson.annotations.SerializedName

data class FeedbackRaw(
    @SerializedName("comment")
    val comment: String? = null,

    @SerializedName("rating")
    val rating: Int? = null,

    @SerializedName("favorite")
    val favorite: Boolean? = null
)
