/*
 * Plain modularity model without SerializedName annotations, so JSON keys must match the property
 * names.
 */
package com.zendemex.androidapp.data.menu.datasource.model

data class ModularityRawOld(
    val defaultCourseIndex: Int,
    val promoTitle: String?,
    val noVariationsDefaultTitle: String?,
    val variationsHeadline: String?,
    val variations: List<Variation>,
    val addOns: List<Addon>
) {
    /**
     * Variation titles may be null, unlike Addon titles.
     */
    data class Variation(val index: Int, val title: String?)
    data class Addon(val index: Int, val title: String)
}
