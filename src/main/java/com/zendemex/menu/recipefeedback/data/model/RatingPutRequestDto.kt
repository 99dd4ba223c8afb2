/*
 * Gson request body for submitting a rating and comment; menuId may be null and week is sent as
 * zendemex_week.
 */
package com.zendemex.menu.recipefeedback.data.model

import com.google.gson.annotations.SerializedName

data class RatingPutRequestDto(
    val rating: Int,
    val comment: String,
    @SerializedName("menu_id")
    val menuId: String?,
    val origin: String,
    @SerializedName("zendemex_week")
    val week: String,
)
