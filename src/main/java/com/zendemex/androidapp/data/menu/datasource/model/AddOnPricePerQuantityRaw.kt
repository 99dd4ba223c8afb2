/*
 * Gson maps one quantity-to-price tier, held in AddOnPriceCatalogRaw.pricePerQuantity.
 */
package com.zendemex.androidapp.data.menu.datasource.model

import com.google.gson.annotations.SerializedName

data class AddOnPricePerQuantityRaw(
    @SerializedName("quantity")
    val quantity: Int,
    @SerializedName("price")
    val price: Int
)
