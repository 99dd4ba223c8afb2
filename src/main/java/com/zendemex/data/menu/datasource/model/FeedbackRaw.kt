/*
 * Optional comment, rating and favorite, marked for both Gson and kotlinx.serialization; keys
 * equal property names, so both libraries agree.
 */
package com.zendemex.data.menu.datasource.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class FeedbackRaw(
    @SerializedName("comment")
    val comment: String? = null,
    @SerializedName("rating")
    val rating: Int? = null,
    @SerializedName("favorite")
    val favorite: Boolean? = null,
)
