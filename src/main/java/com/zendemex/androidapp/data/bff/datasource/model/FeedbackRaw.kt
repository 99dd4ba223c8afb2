package com.zendemex.androidapp.data.bff.datasource.model

import com.google.gson.annotations.SerializedName

/**
 * Feedback
 */
data class FeedbackRaw(

    @SerializedName("comment")
    val comment: String? = null,

    @SerializedName("rating")
    val rating: Int? = null,

    @SerializedName("favorite")
    val favorite: Boolean? = null
)
