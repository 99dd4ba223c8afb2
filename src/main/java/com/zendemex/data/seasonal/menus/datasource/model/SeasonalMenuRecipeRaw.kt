/*
 * Gson model for one recipe, where only headline and label are nullable; the mapper turns a null
 * headline into an empty string.
 */
package com.zendemex.data.seasonal.menus.datasource.model

import com.google.gson.annotations.SerializedName

data class SeasonalMenuRecipeRaw(
    @SerializedName("name") val name: String,
    @SerializedName("headline") val headline: String?,
    @SerializedName("imageLink") val imageLink: String,
    @SerializedName("label") val label: SeasonalMenuRecipeLabelRaw?,
    @SerializedName("id") val id: String
)
