/*
 * Holds a label's text and its background colour string, both as parsed from JSON and both
 * nullable.
 */
package com.zendemex.core.customercomplaints.data.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each key is given twice, once for Gson and once for kotlinx.serialization, and the two names
 * must stay identical.
 */
@Serializable
data class LabelRaw(
    @SerializedName("background_color")
    @SerialName("background_color")
    val backgroundColor: String?,
    @SerializedName("text")
    @SerialName("text")
    val text: String?
)
