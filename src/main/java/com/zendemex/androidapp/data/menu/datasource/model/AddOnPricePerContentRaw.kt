/*
 * Gson maps an add-on's per-content price, made of a content string, a quantity, a price and a
 * strike-out price.
 */
package com.zendemex.androidapp.data.menu.datasource.model

import com.google.gson.annotations.SerializedName

data class AddOnPricePerContentRaw(
    @SerializedName("content")
    val content: String,
    @SerializedName("quantity")
    val quantity: Int,
    @SerializedName("price")
    val price: Int,
    @SerializedName("strikeOutPrice")
    val strikeOutPrice: Int
)
