/*
 * Gson reads one quantity tier, pairing a price with a base price for that quantity.
 */
package com.zendemex.data.menu.datasource.model

import com.google.gson.annotations.SerializedName

data class AddOnPricePerQuantityRaw(
    @SerializedName("quantity") val quantity: Int,
    @SerializedName("price") val price: Int,
    @SerializedName("basePrice") val basePrice: Int,
)
