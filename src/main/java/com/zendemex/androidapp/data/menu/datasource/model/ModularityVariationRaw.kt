/*
 * Gson maps one JSON object's index and title keys into this pair.
 */
package com.zendemex.androidapp.data.menu.datasource.model

import com.google.gson.annotations.SerializedName

data class ModularityVariationRaw(
    @SerializedName("index")
    val index: Int,
    @SerializedName("title")
    val title: String
)
