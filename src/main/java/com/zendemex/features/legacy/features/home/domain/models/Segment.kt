/*
 * Variants for the kinds of home screen section. Most of them pair a configuration header with the
 * banners or week indexes the section shows.
 */
package com.zendemex.features.legacy.features.home.domain.models

import com.zendemex.data.configuration.model.feature.HeaderRaw
import com.zendemex.data.configuration.model.feature.HomeBannerRaw
import com.zendemex.data.configuration.model.feature.Tip

sealed class Segment {
    /**
     * Both texts default to empty strings, so Greeting() with no arguments is valid.
     */
    data class Greeting(
        val headline: String = "",
        val message: String = ""
    ) : Segment()

    data class Deliveries(
        val header: HeaderRaw,
        val weekIndexes: List<Int>
    ) : Segment()

    data class Banner(
        val header: HeaderRaw,
        val topHomeBannerRaws: List<HomeBannerRaw>
    ) : Segment()

    /**
     * Keeps regular banners and reactivation banners in separate lists.
     */
    data class Promotional(
        val header: HeaderRaw,
        val homeBannerRaws: List<HomeBannerRaw>,
        val reactivationBanners: List<HomeBannerRaw>
    ) : Segment()

    data class Reactivation(
        val tipsEnabled: Boolean,
        val tipsList: List<Tip>
    ) : Segment()
}
