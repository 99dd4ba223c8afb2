/*
 * Converts the raw reactivation home configuration into the UI model used by the screen. apply
 * sets the greeting flag, maps each banner in order through mapToReactivationBanner, and maps each
 * tip through mapReactivationTips. Empty-string defaults are filled in only for the banner image
 * and the three tip fields; every other banner field passes through as it came.
 */
package com.zendemex.features.reactivationhome.domain.mapper

import com.zendemex.core.reactivationtipcarousel.domain.model.ReactivationTip
import com.zendemex.data.configuration.model.feature.HomeBannerRaw
import com.zendemex.data.configuration.model.feature.ReactivationHomeConfigurationRaw
import com.zendemex.data.configuration.model.feature.reactivation.ReactivationTipRaw
import com.zendemex.features.reactivationhome.ui.model.ReactivationBanner
import com.zendemex.features.reactivationhome.ui.model.ReactivationHomeConfiguration

class ReactivationHomeConfigurationMapper {

    /**
     * Only an explicit true turns greetings on, so null and false both give false. Tips fall back
     * to an empty list when null, while reactivationBanners is mapped as it is, with no such
     * fallback.
     */
    fun apply(reactivationHomeConfigurationRaw: ReactivationHomeConfigurationRaw) = ReactivationHomeConfiguration(
        isGreetingsEnabled = reactivationHomeConfigurationRaw.isGreetingsEnabled == true,
        bannerList = reactivationHomeConfigurationRaw.reactivationBanners.map { mapToReactivationBanner(it) },
        tips = reactivationHomeConfigurationRaw.tips.orEmpty().map { mapReactivationTips(it) }
    )

    /**
     * Only imageURL is defaulted, to an empty string; the link, campaign, type, text and colour
     * fields are copied as they are, so their nullability carries over to ReactivationBanner.
     */
    private fun mapToReactivationBanner(homeBannerRaw: HomeBannerRaw) = ReactivationBanner(
        imageURL = homeBannerRaw.imageURL.orEmpty(),
        linkURL = homeBannerRaw.linkURL,
        campaignCategory = homeBannerRaw.campaignCategory,
        campaignID = homeBannerRaw.campaignID,
        campaignName = homeBannerRaw.campaignName,
        type = homeBannerRaw.type,
        headline = homeBannerRaw.headline,
        message = homeBannerRaw.message,
        fontColor = homeBannerRaw.fontColor,
        backgroundColor = homeBannerRaw.backgroundColor
    )

    /**
     * The raw subtitle becomes the tip subtitle, and any missing icon, title or subtitle
     * becomes an empty string, so a tip always has three non-null strings.
     */
    private fun mapReactivationTips(reactivationTipsRaw: ReactivationTipRaw) = ReactivationTip(
        icon = reactivationTipsRaw.icon.orEmpty(),
        title = reactivationTipsRaw.title.orEmpty(),
        subtitle = reactivationTipsRaw.subtitle.orEmpty()
    )
}
