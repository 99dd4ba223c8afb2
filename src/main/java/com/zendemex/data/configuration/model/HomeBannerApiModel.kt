/*
 * Describes one banner with its campaign, style and link fields. The companion supplies an
 * all-blank EMPTY placeholder and a factory for a fixed holiday-shift warning that points at one
 * delivery date.
 */
package com.zendemex.data.configuration.model

data class HomeBannerApiModel(
        val type: String,
        val imageURL: String?,
        private val backgroundImageURL: String?,
        val backgroundColor: String?,
        val campaignCategory: String,
        val campaignID: String,
        val campaignName: String,
        val fontColor: String?,
        val headline: String,
        private val subHeadline: String?,
        val message: String,
        val linkURL: String,
        val isDismissable: Boolean?,
        val topBannerType: String?
) {

    companion object {

        /**
         * These fixed strings become the headline and message of every holiday-shift warning.
         */
        private const val SYDALIO_HOME_BANNER_HEADLINE = "home.topBanner.holidayShift.headline"
        private const val SYDALIO_HOME_BANNER_MESSAGE = "home.topBanner.holidayShift.message"

        /**
         * Every string field is blank and isDismissable is true, so topBannerType is the only null
         * field.
         */
        val EMPTY = HomeBannerApiModel(
                type = "",
                imageURL = "",
                backgroundImageURL = "",
                backgroundColor = "",
                campaignCategory = "",
                campaignID = "",
                campaignName = "",
                fontColor = "",
                headline = "",
                subHeadline = "",
                message = "",
                linkURL = "",
                isDismissable = true,
                topBannerType = null
        )

        fun getHolidayShiftWarning(deliveryDateId: String) = HomeBannerApiModel(
                type = "",
                imageURL = "https://img.example/q_auto/mobile/home/HMT_Banner_Icon.png",
                backgroundImageURL = "",
                backgroundColor = "#FFFAB2",
                campaignCategory = "holidayShift",
                campaignID = "1001",
                campaignName = "holidayShiftBannerClick",
                fontColor = "",
                headline = SYDALIO_HOME_BANNER_HEADLINE ,
                subHeadline = "",
                message = SYDALIO_HOME_BANNER_MESSAGE,
                linkURL = "app://my-account/deliveries/menu/$deliveryDateId",
                isDismissable = false,
                topBannerType = null
        )
    }
}
