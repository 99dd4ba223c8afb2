/*
 * Sends analytics events when a wallet offer pill is displayed or clicked. Both public methods
 * pass a category and action string to trackEvent, which builds an AnalyticsEvent for the current
 * screen. Inside the GA4 block, mapPillParameters turns a PillTrackingInfoResult.Info into a
 * parameter map, and the event is then sent to the Firebase tracker. getEventLabel packs several
 * Info fields into one pipe-separated label inside that map.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.analytics.usecase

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
     * Read from the provider on every access, so each event carries the screen name current at
     * send time.
     */
    private val screenName: String
        get() = screenNameProvider.screenName

    /**
     * Display and click differ only in the category and action constants passed to trackEvent.
     */
    fun trackDisplayPill(pillTrackingInfo: PillTrackingInfoResult.Info) {
        trackEvent(
            eventCategory = ANALYTICS_EVENT_WALLET_BANNER_DISPLAY,
            eventAction = ANALYTICS_EVENT_DISPLAY,
            pillTrackingInfo
        )
    }

    fun trackPillClick(pillTrackingInfo: PillTrackingInfoResult.Info) {
        trackEvent(
            ANALYTICS_EVENT_WALLET_BANNER_CLICK,
            ANALYTICS_EVENT_CLICK,
            pillTrackingInfo
        )
    }

    /**
     * Fields are joined in a fixed order that differs from Info's declaration order, e.g. "W10",
     * "5", "percent", true, 3, 2, "0", "none" becomes "W10|5|percent|true|3|2|0|none".
     */
    private fun getEventLabel(info: PillTrackingInfoResult.Info): String {
        return "${info.hfMenuWeek}|" +
            "${info.valueMealBoxOffer}|" +
            "${info.valueMealBoxTypeOffer}|" +
            "${info.freeShippingOffer}|" +
            "${info.numberOfOffers}|" +
            "${info.bannerWeekPosition}|" +
            "${info.valueMarketOffer}|" +
            "${info.valueMarketTypeOffer}"
    }

    @Suppress("LongMethod")
    private fun trackEvent(
        eventCategory: String,
        eventAction: String,
        pillTrackingInfoResult: PillTrackingInfoResult.Info
    ) {
        // The category serves both as the event name here and as the "event" parameter in the map.
        AnalyticsEvent(
            screenName,
            eventCategory
        ).withGa4(Tribe.HABIT_BUILDING) {
            addParameters(
                mapPillParameters(
                    eventCategory,
                    eventAction,
                    pillTrackingInfoResult
                )
            )
            // Sending happens after addParameters inside the same block, so the sent event already
            // holds the parameters.
            hfAnalytics.send(this, FirebaseTracker::class)
        }
    }

    /**
     * The map mixes String, Int and Boolean values. "event_action" joins element and action, e.g.
     * "pill" and "click" gives "pill|click".
     */
    @Suppress("LongMethod")
    private fun mapPillParameters(
        eventCategory: String,
        eventAction: String,
        pillTrackingInfoResult: PillTrackingInfoResult.Info
    ) = hashMapOf(
        "event" to eventCategory,
        "event_category" to "wallet",
        "event_action" to "${pillTrackingInfoResult.element}|$eventAction",
        "event_label" to getEventLabel(pillTrackingInfoResult),
        "subscription_id" to pillTrackingInfoResult.subscriptionId,
        "loyalty" to pillTrackingInfoResult.loyalty,
        "hf_week" to pillTrackingInfoResult.deliveryWeekId,
        "user_action" to eventAction,
        "element" to pillTrackingInfoResult.element,
        "number_of_offers" to pillTrackingInfoResult.numberOfOffers,
        "value_mealbox_offer" to pillTrackingInfoResult.valueMealBoxOffer,
        "value_mealbox_type_offer" to pillTrackingInfoResult.valueMealBoxTypeOffer,
        "value_market_offer" to pillTrackingInfoResult.valueMarketOffer,
        "value_market_type_offer" to pillTrackingInfoResult.valueMarketTypeOffer,
        "free_shipping_offer" to pillTrackingInfoResult.freeShippingOffer,
        "hf_menu_week" to pillTrackingInfoResult.hfMenuWeek,
        "banner_week_position" to pillTrackingInfoResult.bannerWeekPosition
    )

    /**
     * Empty carries no data, and both track methods accept only Info.
     */
    sealed class PillTrackingInfoResult {
        object Empty : PillTrackingInfoResult()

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
            val loyalty: Int
        ) : PillTrackingInfoResult()
    }

    private companion object {
        const val ANALYTICS_EVENT_WALLET_BANNER_DISPLAY = "Wallet_BannerDisplay"

        const val ANALYTICS_EVENT_WALLET_BANNER_CLICK = "Wallet_BannerClick"

        const val ANALYTICS_EVENT_DISPLAY = "display"
        const val ANALYTICS_EVENT_CLICK = "click"
    }
}
