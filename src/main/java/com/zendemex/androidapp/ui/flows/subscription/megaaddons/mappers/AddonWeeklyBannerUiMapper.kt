/*
 * Turns one weekly banner config into its card model. Text, image URLs and badge are copied as
 * they are. Alignment, background colour and scroll action go to three small mappers. Image
 * descriptions are always null, and the action image placeholder is always the fixed constant.
 */
package com.zendemex.androidapp.ui.flows.subscription.megaaddons.mappers

import com.zendemex.androidapp.ui.flows.subscription.megaaddons.models.AddonWeeklyBannerPriceLabelUiModel
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.models.AddonWeeklyBannerUiModel
import com.zendemex.data.configuration.model.feature.weeklysales.AddonBannerInfo

class AddonWeeklyBannerUiMapper(
    private val weeklyBannerCardAlignmentMapper: WeeklyBannerCardAlignmentMapper,
    private val weeklyBannerBackgroundColorMapper: WeeklyBannerBackgroundColorMapper,
    private val weeklyBannerActionUiMapper: WeeklyBannerActionUiMapper
) {
    fun apply(banner: AddonBannerInfo): AddonWeeklyBannerUiModel =
        AddonWeeklyBannerUiModel(
            title = banner.title,
            subTitle = banner.subtitle,
            badge = banner.badge,
            priceLabel = banner.priceLabel?.let { AddonWeeklyBannerPriceLabelUiModel(it.oldPrice, it.newPrice) },
            scrollAction = weeklyBannerActionUiMapper.apply(banner.scrollAction),
            backgroundImageUrl = banner.backgroundImage,
            backgroundImageDescription = null,
            actionImageUrl = banner.leftImage,
            actionImageDescription = null,
            actionImagePlaceholder = DEFAULT_ACTION_IMAGE_PLACEHOLDER_RES,
            cardAlignment = weeklyBannerCardAlignmentMapper.apply(banner.cardAlignment),
            backgroundColor = weeklyBannerBackgroundColorMapper.apply(banner.backgroundColor)
        )

    companion object {
        private const val DEFAULT_ACTION_IMAGE_PLACEHOLDER_RES = -1
    }
}
