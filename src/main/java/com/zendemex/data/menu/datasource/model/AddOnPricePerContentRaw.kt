/*
 * Gson reads one per-content price entry, with its strike-out price, from the keys named here.
 */
package com.zendemex.data.menu.datasource.model

import com.google.gson.annotations.SerializedName

data class AddOnPricePerContentRaw(
    @SerializedName("content") val content: String,
    @SerializedName("quantity") val quantity: Int,
    @SerializedName("price") val price: Int,
    @SerializedName("strikeOutPrice") val strikeOutPrice: Int,
)
