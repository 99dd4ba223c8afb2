package com.zendemex.data.menu.datasource.model

import com.google.gson.annotations.SerializedName

/**
 * Represents an add-on group item response
 *
 * @property groupType: type of the group
 * @property isNew: is its a new group or not
 * @property sku: sku of the group
 * @property addOns: List of add-ons
 */
data class AddOnGroupRaw(
    @SerializedName("groupType") val groupType: String,
    @SerializedName("isNew") val isNew: Boolean,
    @SerializedName("sku") val sku: String,
    @SerializedName("addOns") val addOns: List<AddOnRaw>?,
    @SerializedName("groupName") val groupName: String? = null,
    @SerializedName("groupDescription") val groupDescription: String? = null,
    @SerializedName("groupImageUrl") val groupImageUrl: String? = null,
    @SerializedName("selectionLimit") val selectionLimit: Int? = null
)
