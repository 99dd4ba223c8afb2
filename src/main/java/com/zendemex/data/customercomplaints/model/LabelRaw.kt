/*
 * Gson fills a label's text and background_color from JSON; either stays null if its key is
 * absent.
 */
package com.zendemex.data.customercomplaints.model

import com.google.gson.annotations.SerializedName

data class LabelRaw(
    @field:SerializedName("background_color")
    val backgroundColor: String?,
    @field:SerializedName("text")
    val text: String?
)
