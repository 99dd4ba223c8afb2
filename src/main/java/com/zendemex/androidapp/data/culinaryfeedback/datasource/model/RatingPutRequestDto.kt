package com.zendemex.androidapp.data.culinaryfeedback.datasource.model

import com.google.gson.annotations.SerializedName

/**
 * Request body used to send the rating, comment, menu id and origin to the server.
 */
data class RatingPutRequestDto(
    val rating: Int,
    val comment: String,
    @SerializedName("menu_id") val menuId: String?,
    val origin: String
)
