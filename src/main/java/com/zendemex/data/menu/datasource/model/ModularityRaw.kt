/*
 * Holds the Gson-parsed modularity block of a menu item: a default course index, an optional
 * default category and ingredient, the list of variations, and optional add-ons with headline and
 * fallback title strings.
 */
package com.zendemex.data.menu.datasource.model

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these fields reflectively, so the null defaults apply only when the class is built in
 * Kotlin code.
 */
data class ModularityRaw(
    @SerializedName("defaultCourseIndex")
    val defaultCourseIndex: Int,

    @SerializedName("defaultCategory")
    val defaultCategory: String?,

    @SerializedName("defaultIngredient")
    val defaultIngredient: ModularityVariationRaw.IngredientRaw?,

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
    val addOns: List<ModularityAddOnRaw>? = null,
)
