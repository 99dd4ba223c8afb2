/*
 * Gson model of a child's specs: meals as a string, size as an integer.
 */
package com.zendemex.data.seasonal.products.datasource.model

import com.google.gson.annotations.SerializedName

data class SeasonalProductSpecsRaw(
    @SerializedName("meals")
    val meals: String,
    @SerializedName("size")
    val size: Int
)
