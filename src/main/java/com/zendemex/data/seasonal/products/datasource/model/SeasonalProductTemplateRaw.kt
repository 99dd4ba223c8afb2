/*
 * Gson model of a template whose size is a list of integers.
 */
package com.zendemex.data.seasonal.products.datasource.model

import com.google.gson.annotations.SerializedName

data class SeasonalProductTemplateRaw(
    @SerializedName("size")
    val size: List<Int>
)
