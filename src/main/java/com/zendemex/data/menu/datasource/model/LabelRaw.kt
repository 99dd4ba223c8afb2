/*
 * Holds a menu label parsed from JSON, with Gson field names and kotlinx serialization support,
 * and maps it to the domain label.
 */
package com.zendemex.data.menu.datasource.model

import com.google.gson.annotations.SerializedName
import com.zendemex.domain.menu.model.RecipeMenu
import kotlinx.serialization.Serializable

@Serializable
data class LabelRaw(
    @SerializedName("text")
    val text: String,
    @SerializedName("handle")
    val handle: String,
    @SerializedName("foregroundColor")
    val foregroundColor: String? = null,
    @SerializedName("backgroundColor")
    val backgroundColor: String? = null,
) {
    /**
     * The handle becomes the domain label's id, and both colour strings pass through unchanged, so
     * they stay null when absent.
     */
    fun toMenuDomain() = RecipeMenu.Label(
        id = handle,
        text = text,
        foregroundColor = foregroundColor,
        backgroundColor = backgroundColor,
    )
}
