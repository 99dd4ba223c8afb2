/*
 * Gson model of a family's template, holding meal, size and recurrency values as integer lists.
 */
package com.zendemex.features.seasonalbox.data.datasource.model

import com.google.gson.annotations.SerializedName

/**
 * Absent keys leave empty lists.
 */
data class SeasonalBoxTemplateRaw(
    @SerializedName("meals")
    val meals: List<Int> = emptyList(),
    @SerializedName("size")
    val size: List<Int> = emptyList(),
    @SerializedName("recurrency")
    val recurrency: List<Int> = emptyList(),
)
