/*
 * Gson maps an add-on's per-volume price, a unit string with a quantity and a price, which
 * AddOnPriceCatalogRaw holds as nullable.
 */
package com.zendemex.androidapp.data.menu.datasource.model

import com.google.gson.annotations.SerializedName

data class AddOnPricePerVolumeRaw(
    @SerializedName("unit")
    val unit: String,
    @SerializedName("quantity")
    val quantity: Int,
    @SerializedName("price")
    val price: Int
)
