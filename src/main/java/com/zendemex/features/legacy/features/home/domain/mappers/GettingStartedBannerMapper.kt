/*
 * Turns a GettingStartedBanner value into home top banner data: only VISIBLE yields a filled
 * banner, and every other value yields HomeBannerRaw.EMPTY.
 */
package com.zendemex.features.legacy.features.home.domain.mappers

import com.zendemex.buildconfig.BuildConfigProvider
import com.zendemex.data.configuration.model.feature.HomeBannerRaw
import com.zendemex.features.legacy.R
import com.zendemex.features.legacy.features.home.domain.models.GettingStartedBanner

class GettingStartedBannerMapper(private val buildConfigProvider: BuildConfigProvider) {

    fun apply(item: GettingStartedBanner): HomeBannerRaw = when (item) {
        GettingStartedBanner.VISIBLE -> gettingStartedBanner
        else -> HomeBannerRaw.EMPTY
    }

    private val gettingStartedBanner
        get() = HomeBannerRaw.EMPTY.copy(
            imageURL = null,
            imageRes = R.drawable.ic_getting_started_banner_box,
            backgroundColor = "#E4FABF",
            campaignCategory = "gettingStarted",
            campaignID = "999",
            campaignName = "GettingStarted",
            fontColor = "#242424",
            headline = "home.topBanner.gettingStarted.headline",
            message = "home.topBanner.gettingStarted.message",
            linkURL = "${buildConfigProvider.brand}://subscriptions/gettingStarted"
        )
}
