/*
 * Gson model of a recipe label that maps to RecipeMenu.Label.
 */
package com.zendemex.androidapp.data.menu.datasource.model

import com.google.gson.annotations.SerializedName
import com.zendemex.domain.menu.model.RecipeMenu

data class LabelRaw(
    @SerializedName("text")
    val text: String,
    @SerializedName("handle")
    val handle: String,
    @SerializedName("foregroundColor")
    val foregroundColor: String? = null,
    @SerializedName("backgroundColor")
    val backgroundColor: String? = null
) {
    /**
     * Arguments are positional and handle comes before text here, unlike the field order above, so
     * keep this order if either constructor changes.
     */
    fun toMenuDomain(): RecipeMenu.Label = RecipeMenu.Label(handle, text, foregroundColor, backgroundColor)
}
