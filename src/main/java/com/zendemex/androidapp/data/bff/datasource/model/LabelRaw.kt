package com.zendemex.androidapp.data.bff.datasource.model

import com.google.gson.annotations.SerializedName

/**
 * Label
 */
data class LabelRaw (

    @SerializedName("text")
    val text: String? = null,

    @SerializedName("handle")
    val handle: String? = null,

    @SerializedName("foregroundColor")
    val foregroundColor: String? = null,

    @SerializedName("backgroundColor")
    val backgroundColor: String? = null

)
