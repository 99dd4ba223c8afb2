package com.zendemex.androidapp.data.bff.datasource.model

import com.google.gson.annotations.SerializedName

/**
 * AddOnGroup
 */
data class AddOnGroupRaw (

    @SerializedName("groupType")
    val groupType: String? = null,

    @SerializedName("sku")
    val sku: String? = null,

    @SerializedName("addOns")
    val addOns: List<AddOnRaw>? = null,

    @SerializedName("selectionLimit")
    val selectionLimit: Int? = null

)
