/*
 * Gson reads a price for a quantity measured in the given unit string.
 */
package com.zendemex.data.menu.datasource.model

import com.google.gson.annotations.SerializedName

data class AddOnPricePerVolumeRaw(
    @SerializedName("unit") val unit: String,
    @SerializedName("quantity") val quantity: Int,
    @SerializedName("price") val price: Int,
)
