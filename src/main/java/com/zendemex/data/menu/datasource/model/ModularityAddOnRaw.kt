/*
 * Holds one add-on option read from JSON by Gson: its index and title.
 */
package com.zendemex.data.menu.datasource.model

import com.google.gson.annotations.SerializedName

data class ModularityAddOnRaw(
    @SerializedName("index")
    val index: Int,
    @SerializedName("title")
    val title: String
)
