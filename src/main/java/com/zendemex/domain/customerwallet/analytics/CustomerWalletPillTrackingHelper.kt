/*
 * Sends analytics events when the wallet pill is displayed or clicked. Both public methods pass a
 * fixed event name and user action to trackEvent. trackEvent builds an AnalyticsEvent for the
 * current screen, tags it for GA4 under the customer-benefits tribe, and fills it with parameters
 * flattened from a PillTrackingInfoResult.Info. It then hands the event to HFAnalytics with
 * FirebaseTracker as the tracker class. Only the Info case carries data, and the public methods
 * accept nothing else.
 */
package com.zendemex.domain.customerwallet.analytics

import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.HFAnalytics
import com.zendemex.tracking.Tribe
import com.zendemex.tracking.firebase.FirebaseTracker
import com.zendemex.tracking.provider.ScreenNameProvider
import com.zendemex.tracking.withGa4

class CustomerWalletPillTrackingHelper(
    private val screenNameProvider: ScreenNameProvider,
    private val hfAnalytics: HFAnalytics
) {

    /**
     * The getter reads the provider on every access, so each event carries the screen name current
     * at send time, not the one at construction.
     */
    private val screenName: String
        get() = screenNameProvider.screenName

    /**
     * Sends "Wallet_BannerDisplay" with user action "display".
     */
    fun trackDisplayPill(pillTrackingInfo: PillTrackingInfoResult.Info) {
        trackEvent(
            event = EVENT_WALLET_BANNER_DISPLAY,
            userAction = YELLOW_FLIPPER_DISPLAY,
            pillTrackingInfo = pillTrackingInfo
        )
    }

    /**
     * Sends "Wallet_BannerClick" with user action "click". Apart from these two values, the
     * payload is identical to the display event.
     */
    fun trackPillClick(pillTrackingInfo: PillTrackingInfoResult.Info) {
        trackEvent(
            event = EVENT_WALLET_BANNER_CLICK,
            userAction = YELLOW_FLIPPER_CLICK,
            pillTrackingInfo = pillTrackingInfo
        )
    }

    /**
     * Joins 13 values with "|", so the label always has 12 separators even when strings are empty,
     * for example "||". Booleans and ints are rendered with toString. The order differs from
     * Info's declaration order, since valueMealBoxOffer comes before numberOfOffers. Anyone
     * parsing the label by position depends on this list.
     */
    private fun getEventLabel(pillTrackingInfo: PillTrackingInfoResult.Info) = listOf(
        pillTrackingInfo.hfMenuWeek,
        pillTrackingInfo.valueMealBoxOffer,
        pillTrackingInfo.valueMealBoxTypeOffer,
        pillTrackingInfo.freeShippingOffer,
        pillTrackingInfo.numberOfOffers,
        pillTrackingInfo.bannerWeekPosition,
        pillTrackingInfo.valueMarketOffer,
        pillTrackingInfo.valueMarketTypeOffer,
        pillTrackingInfo.hasPermanentFreeAddon,
        pillTrackingInfo.valuePremiumOffer,
        pillTrackingInfo.valuePremiumTypeOffer,
        pillTrackingInfo.amazonFreeShippingOffer,
        pillTrackingInfo.addonMwd
    ).joinToString("|")

    private fun trackEvent(
        event: String,
        userAction: String,
        pillTrackingInfo: PillTrackingInfoResult.Info
    ) {
        // The parameters are added and the send happens inside the GA4 block, so the event is sent
        // after the GA4 setup has been applied to it.
        AnalyticsEvent(screenName, event).withGa4(Tribe.CUSTOMER_BENEFITS) {
            val parameters = mapPillParameters(event, userAction, pillTrackingInfo)
            addParameters(parameters)
            hfAnalytics.send(this, FirebaseTracker::class)
        }
    }

    /**
     * event_action joins element and the user action, so element "pill" on a click gives
     * "pill|click". Most offer fields are sent twice, once under their own key and once inside
     * event_label. The user action also appears in both event_action and user_action. Every value
     * is non-null, which lets the map be typed String to Any.
     */
    private fun mapPillParameters(
        event: String,
        userAction: String,
        pillTrackingInfo: PillTrackingInfoResult.Info
    ) = hashMapOf<String, Any>(
        PARAM_EVENT to event,
        PARAM_EVENT_CATEGORY to EVENT_CATEGORY,
        PARAM_EVENT_ACTION to "${pillTrackingInfo.element}|$userAction",
        PARAM_EVENT_LABEL to getEventLabel(pillTrackingInfo),
        PARAM_SUBSCRIPTION_ID to pillTrackingInfo.subscriptionId,
        PARAM_LOYALTY to pillTrackingInfo.loyalty,
        PARAM_HF_WEEK to pillTrackingInfo.deliveryWeekId,
        PARAM_USER_ACTION to userAction,
        PARAM_ELEMENT to pillTrackingInfo.element,
        PARAM_NUMBER_OF_OFFERS to pillTrackingInfo.numberOfOffers,
        PARAM_VALUE_MEALBOX_OFFER to pillTrackingInfo.valueMealBoxOffer,
        PARAM_VALUE_MEALBOX_TYPE_OFFER to pillTrackingInfo.valueMealBoxTypeOffer,
        PARAM_VALUE_MARKET_OFFER to pillTrackingInfo.valueMarketOffer,
        PARAM_VALUE_MARKET_TYPE_OFFER to pillTrackingInfo.valueMarketTypeOffer,
        PARAM_FREE_SHIPPING_OFFER to pillTrackingInfo.freeShippingOffer,
        PARAM_HF_MENU_WEEK to pillTrackingInfo.hfMenuWeek,
        PARAM_BANNER_WEEK_POSITION to pillTrackingInfo.bannerWeekPosition,
        PARAM_ADDON_FOR_LIFE to pillTrackingInfo.hasPermanentFreeAddon,
        PARAM_VALUE_PREMIUM_OFFER to pillTrackingInfo.valuePremiumOffer,
        PARAM_VALUE_PREMIUM_TYPE_OFFER to pillTrackingInfo.valuePremiumTypeOffer,
        PARAM_AMAZON_FREE_SHIPPING_OFFER to pillTrackingInfo.amazonFreeShippingOffer,
        PARAM_ADDON_MWD to pillTrackingInfo.addonMwd
    )

    /**
     * Describes what a pill can report for tracking. It is either no data or the full set of
     * fields.
     */
    sealed class PillTrackingInfoResult {

        // Has no fields. Because the track methods take only Info, callers must filter out Empty
        // before tracking.
        data object Empty : PillTrackingInfoResult()

        data class Info(
            val hfMenuWeek: String,
            val numberOfOffers: Int,
            val valueMealBoxOffer: String,
            val valueMealBoxTypeOffer: String,
            val valueMarketOffer: String,
            val valueMarketTypeOffer: String,
            val freeShippingOffer: Boolean,
            val bannerWeekPosition: Int,
            val deliveryWeekId: String,
            val subscriptionId: String,
            val element: String,
            val loyalty: Int,
            val hasPermanentFreeAddon: Boolean,
            val valuePremiumOffer: String,
            val valuePremiumTypeOffer: String,
            val amazonFreeShippingOffer: Boolean,
            val addonMwd: Boolean
        ) : PillTrackingInfoResult()
    }

    /**
     * Holds the event names, parameter keys and user-action values that all events share.
     */
    private companion object {
        private const val EVENT_CATEGORY = "wallet"

        private const val EVENT_WALLET_BANNER_DISPLAY = "Wallet_BannerDisplay"
        private const val EVENT_WALLET_BANNER_CLICK = "Wallet_BannerClick"

        private const val PARAM_EVENT = "event"
        private const val PARAM_EVENT_CATEGORY = "event_category"
        private const val PARAM_EVENT_ACTION = "event_action"
        private const val PARAM_EVENT_LABEL = "event_label"
        private const val PARAM_SUBSCRIPTION_ID = "subscription_id"
        private const val PARAM_LOYALTY = "loyalty"

        private const val PARAM_HF_WEEK = "hf_week"
        private const val PARAM_USER_ACTION = "user_action"
        private const val PARAM_ELEMENT = "element"
        private const val PARAM_NUMBER_OF_OFFERS = "number_of_offers"
        private const val PARAM_VALUE_MEALBOX_OFFER = "value_mealbox_offer"
        private const val PARAM_VALUE_MEALBOX_TYPE_OFFER = "value_mealbox_type_offer"
        private const val PARAM_VALUE_MARKET_OFFER = "value_market_offer"
        private const val PARAM_VALUE_MARKET_TYPE_OFFER = "value_market_type_offer"
        private const val PARAM_FREE_SHIPPING_OFFER = "free_shipping_offer"
        private const val PARAM_HF_MENU_WEEK = "hf_menu_week"
        private const val PARAM_BANNER_WEEK_POSITION = "banner_week_position"
        private const val PARAM_ADDON_FOR_LIFE = "addon_for_life"
        private const val PARAM_VALUE_PREMIUM_OFFER = "value_premium_offer"
        private const val PARAM_VALUE_PREMIUM_TYPE_OFFER = "value_premium_type_offer"
        private const val PARAM_AMAZON_FREE_SHIPPING_OFFER = "amazon_free_shipping_offer"
        private const val PARAM_ADDON_MWD = "addon_mwd"

        /**
         * Each of these is used both as the user_action value and as the suffix of event_action.
         */
        private const val YELLOW_FLIPPER_DISPLAY = "display"
        private const val YELLOW_FLIPPER_CLICK = "click"
    }
}
