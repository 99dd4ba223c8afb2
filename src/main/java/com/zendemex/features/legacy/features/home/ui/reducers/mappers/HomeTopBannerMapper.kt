/*
 * Converts a raw configured home banner into the top banner UI model. apply resolves text through
 * stringProvider, colours through colorProvider with neutral fallbacks, URLs through
 * urlPresentationFactory, and maps the banner type string to an image type enum.
 */
package com.zendemex.features.legacy.features.home.ui.reducers.mappers

import androidx.compose.ui.unit.dp
import com.zendemex.data.configuration.model.feature.HomeBannerRaw
import com.zendemex.design.component.banner.TopBannerImageType
import com.zendemex.features.legacy.R
import com.zendemex.features.legacy.features.home.ui.models.HomeTopBannerUiModel
import com.zendemex.features.legacy.features.home.ui.util.getStringWithArgs
import com.zendemex.localisation.StringProvider
import com.zendemex.sharedui.color.ColorProvider
import com.zendemex.base.presentation.model.ColorPresentation
import com.zendemex.base.presentation.url.UrlPresentationFactory

class HomeTopBannerMapper(
    private val stringProvider: StringProvider,
    private val colorProvider: ColorProvider,
    private val urlPresentationFactory: UrlPresentationFactory,
) {
    fun apply(item: HomeBannerRaw): HomeTopBannerUiModel {
        // The EMPTY raw banner maps straight to the EMPTY UI model without calling any provider.
        if (item == HomeBannerRaw.EMPTY) return HomeTopBannerUiModel.EMPTY

        // A null isDismissable counts as not dismissable, so the close icon shows only for true; a
        // null subscriptionId or deliveryDateId becomes an empty string.
        return HomeTopBannerUiModel(
            imageURL = item.imageURL?.let {
                urlPresentationFactory.fromValue(
                    value = it,
                )
            } ?: urlPresentationFactory.fromResource(
                resource = item.imageRes,
            ),
            linkURL = urlPresentationFactory.fromValue(
                value = item.linkURL,
            ),
            campaignCategory = item.campaignCategory,
            campaignID = item.campaignID,
            campaignName = item.campaignName,
            description = stringProvider.getStringWithArgs(
                item.message,
                item.messageArgs,
            ),
            headLine = stringProvider.getStringWithArgs(
                item.headline,
                item.headlineArgs,
            ),
            backgroundColor = getBackgroundColor(item.backgroundColor),
            textAndIconColor = getFontAndIconColor(item.fontColor),
            isActionIconVisible = item.isDismissable == true,
            actionIconAccessibility = stringProvider.getString("home.topBanners.close.button.accessibility"),
            topBannerImageType = getBannerImageType(item.topBannerType),
            elevation = item.elevation.dp,
            subscriptionId = item.subscriptionId.orEmpty(),
            deliveryDateId = item.deliveryDateId.orEmpty(),
        )
    }

    /**
     * Resolves neutral_800 up front and hands it to extractColorOrDefault as the fallback it may
     * return in place of the colour parsed from fontColor.
     */
    private fun getFontAndIconColor(fontColor: String?): Int {
        val defaultColor = colorProvider.getColor(R.color.neutral_800)

        return ColorPresentation
            .fromValue(fontColor)
            .extractColorOrDefault(defaultColor)
    }

    /**
     * Same scheme as getFontAndIconColor, but with neutral_100 as the fallback for the background.
     */
    private fun getBackgroundColor(backgroundColor: String?): Int {
        val defaultColor = colorProvider.getColor(R.color.neutral_100)

        return ColorPresentation
            .fromValue(backgroundColor)
            .extractColorOrDefault(defaultColor)
    }

    /**
     * Only the exact string "alternative" selects Alternative; "default", null, and anything else
     * such as "Alternative" fall back to Default.
     */
    private fun getBannerImageType(bannerType: String?): TopBannerImageType {
        return when (bannerType) {
            "default" -> TopBannerImageType.Default
            "alternative" -> TopBannerImageType.Alternative
            else -> TopBannerImageType.Default
        }
    }
}
