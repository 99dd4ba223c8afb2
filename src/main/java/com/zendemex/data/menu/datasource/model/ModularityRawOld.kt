/*
 * Describes an older shape of the modularity JSON, where variations and add-ons are bare index and
 * title pairs with no category or ingredient data.
 */
package com.zendemex.data.menu.datasource.model

import com.google.gson.annotations.SerializedName

data class ModularityRawOld(
    @SerializedName("defaultCourseIndex")
    val defaultCourseIndex: Int,

    @SerializedName("promoTitle")
    val promoTitle: String?,

    @SerializedName("noVariationsDefaultTitle")
    val noVariationsDefaultTitle: String?,

    @SerializedName("variationsHeadline")
    val variationsHeadline: String?,

    @SerializedName("variations")
    val variations: List<Variation>,

    @SerializedName("addOns")
    val addOns: List<Addon>
) {
    data class Variation(
        val index: Int,
        val title: String?
    )

    /**
     * Unlike Variation, an add-on title is non-nullable, and Gson matches the keys index and title
     * to the property names.
     */
    data class Addon(val index: Int, val title: String)
}
