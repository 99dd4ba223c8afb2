/*
 * Gson reads a promotion label's text and its foreground and background color strings.
 */
package com.zendemex.data.menu.datasource.model

import com.google.gson.annotations.SerializedName

data class AddOnPromotionLabelRaw(
    @SerializedName("text") val text: String,
    @SerializedName("foregroundColor") val foregroundColor: String,
    @SerializedName("backgroundColor") val backgroundColor: String,
)
