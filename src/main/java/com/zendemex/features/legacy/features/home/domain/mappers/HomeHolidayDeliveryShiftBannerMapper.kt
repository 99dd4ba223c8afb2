/*
 * Builds the home top banner for a holiday delivery shift. Hidden gives HomeBannerRaw.EMPTY, and a
 * Visible value gives a banner with fixed campaign fields and text keys. The variant decides the
 * artwork and background: Default uses a remote image and Seasonal a bundled drawable, each with
 * its own colour. The link opens the menu of the shifted delivery, built from its deliveryDateId.
 */
package com.zendemex.features.legacy.features.home.domain.mappers

import androidx.annotation.DrawableRes
import com.zendemex.buildconfig.BuildConfigProvider
import com.zendemex.data.configuration.model.feature.HomeBannerRaw
import com.zendemex.features.legacy.R
import com.zendemex.features.legacy.features.home.domain.models.HolidayDeliveryShiftBannerInfo

class HomeHolidayDeliveryShiftBannerMapper(private val buildConfigProvider: BuildConfigProvider) {

    fun apply(bannerInfo: HolidayDeliveryShiftBannerInfo): HomeBannerRaw = when (bannerInfo) {
        is HolidayDeliveryShiftBannerInfo.Visible -> getBanner(bannerInfo)
        HolidayDeliveryShiftBannerInfo.Hidden -> HomeBannerRaw.EMPTY
    }

    private fun getBanner(bannerInfo: HolidayDeliveryShiftBannerInfo.Visible) =
        HomeBannerRaw.EMPTY.copy(
            imageURL = getImageUrl(bannerInfo),
            imageRes = getImageResId(bannerInfo),
            backgroundColor = getBackgroundColor(bannerInfo),
            campaignCategory = "holidayShift",
            campaignID = "1001",
            campaignName = "holidayShiftBannerClick",
            headline = "home.topBanner.holidayShift.headline",
            message = "home.topBanner.holidayShift.message",
            linkURL = getDeepLink(bannerInfo)
        )

    /**
     * Only Default gets an image URL and Seasonal gets a null one, relying on the drawable from
     * getImageResId instead, so the two variants draw their image from different sources.
     */
    private fun getImageUrl(bannerInfo: HolidayDeliveryShiftBannerInfo): String? =
        if (bannerInfo is HolidayDeliveryShiftBannerInfo.Visible.Default) {
            "https://images.example/q_auto/mobile/home/HMT_Banner_Icon.png"
        } else {
            null
        }

    /**
     * Mirrors getImageUrl: only Seasonal gets a drawable, so a Default banner leaves imageRes null
     * and shows the remote image.
     */
    @DrawableRes
    private fun getImageResId(bannerInfo: HolidayDeliveryShiftBannerInfo): Int? =
        if (bannerInfo is HolidayDeliveryShiftBannerInfo.Visible.Seasonal) {
            R.drawable.ic_winter_box
        } else {
            null
        }

    private fun getBackgroundColor(bannerInfo: HolidayDeliveryShiftBannerInfo): String? = when (bannerInfo) {
        is HolidayDeliveryShiftBannerInfo.Visible.Default -> "#FFFAB2"
        is HolidayDeliveryShiftBannerInfo.Visible.Seasonal -> "#F8F8F8"
        else -> null
    }

    private fun getDeepLink(bannerInfo: HolidayDeliveryShiftBannerInfo): String {
        val brand = buildConfigProvider.brand
        return if (bannerInfo is HolidayDeliveryShiftBannerInfo.Visible) {
            val deliveryDateId = bannerInfo.deliveryDateId
            "$brand://my-account/deliveries/menu/$deliveryDateId"
        } else {
            HomeBannerRaw.EMPTY.linkURL
        }
    }
}
