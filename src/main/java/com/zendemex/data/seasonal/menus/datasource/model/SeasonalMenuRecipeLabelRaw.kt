/*
 * Gson model for a recipe label, whose text and two colour strings pass unchanged to the domain
 * label.
 */
package com.zendemex.data.seasonal.menus.datasource.model

import com.google.gson.annotations.SerializedName

data class SeasonalMenuRecipeLabelRaw(
    @SerializedName("text") val text: String,
    @SerializedName("backgroundColor") val backgroundColor: String,
    @SerializedName("foregroundColor") val foregroundColor: String
)
