/*
 * Gson model for a product's display contents in which every field, price included, is a nullable
 * String defaulting to null. Values are kept exactly as the JSON sends them, and missing keys stay
 * null.
 */
package com.zendemex.features.seasonalbox.data.datasource.model

import com.google.gson.annotations.SerializedName

data class SeasonalBoxContentsRaw(
    @SerializedName("benefits")
    val benefits: String? = null,

    @SerializedName("price")
    val price: String? = null,

    @SerializedName("price_unit")
    val priceUnit: String? = null,

    @SerializedName("price_label")
    val priceLabel: String? = null,

    @SerializedName("price_sidenote")
    val priceSidenote: String? = null,

    @SerializedName("image")
    val image: String? = null,

    @SerializedName("fb_url")
    val fbUrl: String? = null,

    @SerializedName("small_print")
    val smallPrint: String? = null,

    @SerializedName("description")
    val description: String? = null
)
