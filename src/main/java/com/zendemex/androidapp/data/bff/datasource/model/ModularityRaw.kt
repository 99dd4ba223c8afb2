/*
 * Gson fills this holder with a default course index, a list of variations and three optional
 * titles.
 */
package com.zendemex.androidapp.data.bff.datasource.model

import com.google.gson.annotations.SerializedName

/**
 * JSON keys that are missing keep their defaults: zero for the index and null for everything else.
 */
data class ModularityRaw(
    @SerializedName("defaultCourseIndex")
    var defaultCourseIndex: Int = 0,

    @SerializedName("variations")
    var variations: List<ModularityVariationRaw>? = null,

    @SerializedName("promoTitle")
    var promoTitle: String? = null,

    @SerializedName("variationsHeadline")
    var variationsHeadline: String? = null,

    @SerializedName("noVariationsDefaultTitle")
    var noVariationsDefaultTitle: String? = null
)
