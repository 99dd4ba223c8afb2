/*
 * Gson-mapped add-on entry pairing an integer index with a title string.
 */
package com.zendemex.androidapp.data.menu.datasource.model

import com.google.gson.annotations.SerializedName

data class ModularityAddOnRaw(
    @SerializedName("index")
    val index: Int,
    @SerializedName("title")
    val title: String
)
