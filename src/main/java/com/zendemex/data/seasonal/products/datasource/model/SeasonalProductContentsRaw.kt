/*
 * Gson model of a product's image and description, both read as strings.
 */
package com.zendemex.data.seasonal.products.datasource.model

import com.google.gson.annotations.SerializedName

data class SeasonalProductContentsRaw(
    @SerializedName("image")
    val image: String,
    @SerializedName("description")
    val description: String,
)
