/*
 * Gson binds each property of one add-on group to the JSON key named in its @SerializedName.
 */
package com.zendemex.androidapp.data.menu.datasource.model

import com.google.gson.annotations.SerializedName

/**
 * addOns and the last four properties may be null, so a group can lack an add-on list or a
 * selectionLimit.
 */
data class AddOnGroupRaw(
    @SerializedName("groupType")
    val groupType: String,
    @SerializedName("isNew")
    val isNew: Boolean,
    @SerializedName("sku")
    val sku: String,
    @SerializedName("addOns")
    val addOns: List<AddOnRaw>?,
    @SerializedName("groupName")
    val groupName: String? = null,
    @SerializedName("groupDescription")
    val groupDescription: String? = null,
    @SerializedName("groupImageUrl")
    val groupImageUrl: String? = null,
    @SerializedName("selectionLimit")
    val selectionLimit: Int? = null
)
