/*
 * Gson target for one page of product families, with its paging counters.
 */
package com.zendemex.features.seasonalbox.data.datasource.model

import com.google.gson.annotations.SerializedName

/**
 * The JSON key items fills productFamilies, and take is read as a string, unlike skip.
 */
data class SeasonalBoxProductFamiliesRaw(
    @SerializedName("total")
    val total: Int? = null,
    @SerializedName("take")
    val take: String? = null,
    @SerializedName("skip")
    val skip: Int? = null,
    @SerializedName("count")
    val count: Int? = null,
    @SerializedName("items")
    val productFamilies: List<SeasonalBoxProductFamilyRaw> = emptyList(),
)
