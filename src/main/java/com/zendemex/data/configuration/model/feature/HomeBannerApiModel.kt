/*
 * Describes one home-screen banner: localization keys for its texts, colors, images, the deep link
 * it opens and whether it can be dismissed. The companion builds fixed banners locally through the
 * same constructor and fills unused text fields with empty strings rather than null.
 */
package com.zendemex.data.configuration.model.feature

/**
 * backgroundImageURL and subHeadline are private, so outside code can't read them. They still take
 * part in equals, hashCode, copy and toString.
 */
data class HomeBannerApiModel(

        /**
         * Banner type identifier.
         */
        val type: String,

        /**
         * Image URL.
         */
        val imageURL: String?,

        /**
         * Drawable resource identifier.
         */
        val imageRes: Int?,

        /**
         * Background image URL.
         */
        private val backgroundImageURL: String?,

        /**
         * Background Hex Color.
         */
        val backgroundColor: String?,

        /**
         * Campaign correspondent category.
         */
        val campaignCategory: String,

        /**
         * Campaign correspondent ID.
         */
        val campaignID: String,

        /**
         * Campaign name.
         */
        val campaignName: String,

        /**
         * Hex Color for the text.
         */
        val fontColor: String?,

        /**
         * Localized Headline Key.
         */
        val headline: String,

        /**
         * Localized Sub-headline Key.
         */
        private val subHeadline: String?,

        /**
         * Localized Message Key.
         */
        val message: String,

        /**
         * URL to open in case the banner is clicked.
         */
        val linkURL: String,

        /**
         * Indicates if the user can dismiss the current banner, or not.
         */
        val isDismissable: Boolean?,

        /**
         * Indicates which type of top banner is required.
         */
        val topBannerType: String?
) {

    companion object {
        /**
         * The holiday-shift keys are private and used only by getHolidayShiftWarning.
         */
        private const val SYDALIO_HOME_BANNER_HEADLINE = "home.topBanner.holidayShift.headline"
        private const val SYDALIO_HOME_BANNER_MESSAGE = "home.topBanner.holidayShift.message"
        /**
         * The getting-started keys are public, so other code can refer to the same keys that
         * getGettingStarted puts into headline and message.
         */
        const val SYDALIO_GETTING_STARTED_HEADLINE = "home.topBanner.gettingStarted.headline"
        const val SYDALIO_GETTING_STARTED_MESSAGE = "home.topBanner.gettingStarted.message"

        /**
         * A shared placeholder with all required texts empty and isDismissable true. Because this
         * is a data class, any banner built with the same values equals EMPTY.
         */
        val EMPTY = HomeBannerApiModel("", "", null, "", "", "", "", "", "", "", "", "", "", true, null)

        fun getHolidayShiftWarning(deliveryDateId: String): HomeBannerApiModel {
            // The arguments are positional and must follow the constructor order. Most parameters
            // are Strings, so reordering the constructor would silently move values between
            // fields.
            return HomeBannerApiModel(
                    "",
                    "https://img.mealkit.example/q_auto/mobile/home/HMT_Banner_Icon.png",
                    null,
                    "",
                    "#FFFAB2",
                    "holidayShift",
                    "1001",
                    "holidayShiftBannerClick",
                    "",
                    SYDALIO_HOME_BANNER_HEADLINE,
                    "",
                    SYDALIO_HOME_BANNER_MESSAGE,
                    "mealkit://my-account/deliveries/menu/$deliveryDateId",
                    false,
                    null
            )
        }

        /**
         * Builds a dismissable banner whose headline and message are the given texts themselves,
         * not localization keys. weekId becomes campaignID, so each week gets its own campaign
         * identifier.
         */
        fun getCrmDiscount(title: String, message: String, weekId: String, imageRes: Int?) : HomeBannerApiModel {
            // imageURL is null, so any image comes only from imageRes, which may itself be null.
            return HomeBannerApiModel(
                    type = "",
                    imageURL = null,
                    imageRes = imageRes,
                    backgroundImageURL = "",
                    backgroundColor = "#E4FABF",
                    campaignCategory = "",
                    campaignID = weekId,
                    campaignName = "CrmDiscountCommunication",
                    fontColor = "#343434",
                    headline = title,
                    subHeadline = "",
                    message = message,
                    linkURL = "mealkit://subscriptions/editableWeek",
                    isDismissable = true,
                    topBannerType = null
            )
        }

        /**
         * Builds a dismissable banner with the fixed campaign ID "99". imageURL is null, so any
         * image comes only from imageRes, which may itself be null.
         */
        fun getGettingStarted(imageRes: Int?) : HomeBannerApiModel {
            return HomeBannerApiModel(
                    type = "",
                    imageURL = null,
                    imageRes = imageRes,
                    backgroundImageURL = "",
                    backgroundColor = "#E4FABF",
                    campaignCategory = "gettingStarted",
                    campaignID = "99",
                    campaignName = "GettingStarted",
                    fontColor = "#242424",
                    headline = SYDALIO_GETTING_STARTED_HEADLINE,
                    subHeadline = "",
                    message = SYDALIO_GETTING_STARTED_MESSAGE,
                    linkURL = "mealkit://subscriptions/gettingStarted",
                    isDismissable = true,
                    topBannerType = null
            )
        }
    }
}
