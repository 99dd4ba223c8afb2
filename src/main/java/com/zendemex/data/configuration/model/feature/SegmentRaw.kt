/*
 * Serializable variants a segment can decode into, each inheriting mutable id, type and header
 * from the sealed base and adding its own fields, most of which fall back to defaults when absent.
 */
package com.zendemex.data.configuration.model.feature

import kotlinx.serialization.Serializable

@Serializable
sealed class SegmentRaw(
    var id: String = "",
    var type: String = "",
    var header: HeaderRaw? = null
) {
    @Serializable
    data class Promotional(
        val banners: List<HomeBannerRaw> = emptyList(),
        val reactivationBanners: List<HomeBannerRaw> = emptyList()
    ) : SegmentRaw()

    @Serializable
    data class Deliveries(val weeks: List<Int> = listOf(1, 2)) : SegmentRaw()

    @Serializable
    data class Reactivation(
        val tips: Boolean = false,
        val tipsList: List<TipRaw> = emptyList()
    ) : SegmentRaw()

    @Serializable
    data class Greeting(
        val headline: String = "",
        val message: String = ""
    ) : SegmentRaw()

    @Serializable
    data class Banner(
        val priorities: List<HomeBannerRaw>,
    ) : SegmentRaw()
}
