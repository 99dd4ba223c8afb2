/*
 * Gson reads each variation as an index paired with an optional title.
 */
package com.zendemex.androidapp.data.bff.datasource.model

import com.google.gson.annotations.SerializedName

data class ModularityVariationRaw(
    @SerializedName("index")
    var index: Int = 0,

    @SerializedName("title")
    var title: String? = null
)
