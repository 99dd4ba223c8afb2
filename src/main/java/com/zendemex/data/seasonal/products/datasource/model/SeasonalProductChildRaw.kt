/*
 * Gson model of one product child: its handle, its price kept as a string, and its specs.
 */
package com.zendemex.data.seasonal.products.datasource.model

import com.google.gson.annotations.SerializedName

data class SeasonalProductChildRaw(
    @SerializedName("handle")
    val handle: String,
    @SerializedName("price")
    val price: String,
    @SerializedName("specs")
    val specs: SeasonalProductSpecsRaw
)
