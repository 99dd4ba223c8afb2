/*
 * Closed set of five content variants, each a data class carrying its own payload, so a when over
 * Segment can cover every case without an else branch.
 */
package com.zendemex.data.configuration.model.feature

sealed class Segment {

    data class Banner(val header: HeaderRaw, val topHomeBannerRaws: List<HomeBannerRaw>) : Segment()

    data class Deliveries(val header: HeaderRaw, val weekIndexes: List<Int>) : Segment()

    /**
     * Both texts default to empty, so Greeting() needs no arguments.
     */
    data class Greeting(val headline: String = "", val message: String = "") : Segment()

    data class Reactivation(val tipsEnabled: Boolean, val tipsList: List<Tip>) : Segment()

    data class Promotional(
        val header: HeaderRaw,
        val homeBannerRaws: List<HomeBannerRaw>,
        val reactivationBanners: List<HomeBannerRaw>,
    ) : Segment()
}
