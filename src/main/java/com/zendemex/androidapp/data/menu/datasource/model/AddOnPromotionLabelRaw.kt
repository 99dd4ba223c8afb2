/*
 * Gson-mapped promotion label for an add-on, holding its text and its foreground and background
 * colour strings.
 */
package com.zendemex.androidapp.data.menu.datasource.model

import com.google.gson.annotations.SerializedName

data class AddOnPromotionLabelRaw(
    @SerializedName("text") val text: String,
    @SerializedName("foregroundColor") val foregroundColor: String,
    @SerializedName("backgroundColor") val backgroundColor: String
)
