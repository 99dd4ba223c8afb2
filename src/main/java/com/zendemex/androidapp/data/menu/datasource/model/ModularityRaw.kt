/*
 * Gson-mapped modularity block: a default course index, a required variations list, and optional
 * headlines, default titles and add-ons.
 */
package com.zendemex.androidapp.data.menu.datasource.model

import com.google.gson.annotations.SerializedName

/**
 * Only defaultCourseIndex and variations are non-nullable; every other property is nullable with a
 * null default, covering payloads that omit them.
 */
data class ModularityRaw(
    @SerializedName("defaultCourseIndex")
    val defaultCourseIndex: Int,
    @SerializedName("variations")
    val variations: List<ModularityVariationRaw>,
    @SerializedName("promoTitle")
    val promoTitle: String? = null,
    @SerializedName("variationsHeadline")
    val variationsHeadline: String? = null,
    @SerializedName("noVariationsDefaultTitle")
    val noVariationsDefaultTitle: String? = null,
    @SerializedName("addOnsHeadline")
    val addOnsHeadline: String? = null,
    @SerializedName("noAddOnsDefaultTitle")
    val noAddOnsDefaultTitle: String? = null,
    @SerializedName("addOns")
    val addOns: List<ModularityAddOnRaw>? = null
)
