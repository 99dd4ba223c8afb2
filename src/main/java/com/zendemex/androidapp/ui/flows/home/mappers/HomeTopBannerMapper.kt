/*
 * Maps a banner segment's top banner into the home top-banner UI model. An EMPTY top banner
 * short-circuits to HomeTopBannerUiModel.EMPTY. Otherwise the fields are copied, headline and
 * message are looked up as string keys, colors fall back to design-system defaults, and the banner
 * type string becomes a design-system enum.
 */
package com.zendemex.androidapp.ui.flows.home.mappers

import com.zendemex.androidapp.ui.flows.home.models.HomeTopBannerUiModel
import com.zendemex.androidapp.util.color.ColorProvider
import com.zendemex.base.presentation.model.ColorPresentation
import com.zendemex.base.presentation.model.UrlPresentation
import com.zendemex.data.configuration.model.feature.DomainSegment
import com.zendemex.data.configuration.model.feature.HomeBannerApiModel
import com.zendemex.design.R as hdsR
import com.zendemex.design.component.banner.HXDTopBanner
import com.zendemex.i18n.StringProvider

class HomeTopBannerMapper(
    private val stringProvider: StringProvider,
    private val colorProvider: ColorProvider
) {
    fun apply(item: DomainSegment.BannerSegment): HomeTopBannerUiModel {
        val homeBannerApiModel = item.topHomeBannerApiModel

        // The check is an equality comparison with the EMPTY value that HomeDomainSegmentMapper
        // produces for a segment with no priorities.
        if (item.topHomeBannerApiModel == HomeBannerApiModel.EMPTY) return HomeTopBannerUiModel.EMPTY

        return with(homeBannerApiModel) {
            HomeTopBannerUiModel(
                iconUrl = with(imageURL) {
                    this?.let(UrlPresentation::fromValue)
                        ?: UrlPresentation.fromResource(imageRes)
                },
                linkUrl = UrlPresentation.fromValue(linkURL),
                categories = campaignCategory,
                campaignId = campaignID,
                campaignName = campaignName,
                uiModel = HXDTopBanner.UiModel(
                    headline = stringProvider.getString(headline),
                    message = stringProvider.getString(message),
                    actionLabel = "",
                    iconColor = getFontAndIconColor(fontColor),
                    backgroundColor = getBackgroundColor(backgroundColor),
                    contentDescription = stringProvider.getString("home.topBanners.close.button.accessibility"),
                    configuration = HXDTopBanner.Configuration(
                        isDismissible = isDismissable == true,
                        dismissOnClick = true,
                        linkEnabled = true,
                        bannerType = getBannerType(topBannerType)
                    )
                )
            )
        }
    }

    /**
     * When no color can be extracted from the string, the design system's neutral_100 color is
     * used for both the font and the icon.
     */
    private fun getFontAndIconColor(color: String) =
        ColorPresentation.fromValue(color)
            .extractColorOrDefault(colorProvider.getColor(hdsR.color.neutral_100))

    /**
     * When no color can be extracted from the string, the design system's brand_matcha color is
     * used for the background.
     */
    private fun getBackgroundColor(color: String) =
        ColorPresentation.fromValue(color)
            .extractColorOrDefault(colorProvider.getColor(hdsR.color.brand_matcha))

    /**
     * Only the exact string "alternative" selects Alternative. The string "default", null and any
     * other value, including differently cased spellings, all give Default.
     */
    private fun getBannerType(bannerType: String?) = when {
        bannerType == "alternative" -> HXDTopBanner.BannerType.Alternative
        bannerType == "default" -> HXDTopBanner.BannerType.Default
        else -> HXDTopBanner.BannerType.Default
    }
}
