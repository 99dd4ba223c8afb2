/*
 * Holds a configured background and foreground color pair, with a preset default.
 */
package com.zendemex.data.configuration.model.feature

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * JSON key "color" fills foregroundColor; kotlinx.serialization rejects input lacking
 * backgroundColor.
 */
@Serializable
data class Style(
    val backgroundColor: String,
    @SerializedName("color")
    @SerialName("color")
    val foregroundColor: String
) {
    companion object {
        val DEFAULT = Style(
            backgroundColor = "#eeeeee",
            foregroundColor = "#676767"
        )
    }
}
