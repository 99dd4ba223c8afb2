/*
 * Turns a promo banner click into a category-specific Market analytics event and sends it to
 * hfAnalytics with FirebaseTracker as the target. trackClick picks the event name from the
 * campaign category and passes its arguments to trackEvent, which builds the event under
 * Tribe.MARKET with the screen name read from screenNameTracker at send time.
 */
package com.zendemex.features.legacy.features.home.domain

import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.HFAnalytics
import com.zendemex.tracking.ScreenNameTracker
import com.zendemex.tracking.Tribe
import com.zendemex.tracking.firebase.FirebaseTracker
import com.zendemex.tracking.withGa4

class MarketHomePromoBannerTrackingHelper(
    private val hfAnalytics: HFAnalytics,
    private val screenNameTracker: ScreenNameTracker
) {

    fun trackClick(
        campaignCategory: String,
        campaignId: String,
        campaignName: String,
        type: String
    ) {
        // Only the exact strings addons, seasonalBox and seasonalChristmasBox send anything; any
        // other category returns without an event.
        when (campaignCategory) {
            "addons" -> trackEvent(
                "Addons_MegaAddonsBannerClick",
                campaignCategory,
                campaignId,
                campaignName,
                type
            )
            "seasonalBox" -> trackEvent(
                "SeasonalBox_BannerSeasonalBoxClick",
                campaignCategory,
                campaignId,
                campaignName,
                type
            )
            "seasonalChristmasBox" -> trackEvent(
                "SeasonalBox_BannerSeasonalBoxXmasClick",
                campaignCategory,
                campaignId,
                campaignName,
                type
            )
            else -> { /* noop */ }
        }
    }

    /**
     * Arguments bind by position: trackClick's campaignCategory lands in type (event_category),
     * campaignId in bannerId, campaignName in action (event_action), and type in bannerType.
     */
    private fun trackEvent(
        eventName: String,
        type: String,
        bannerId: String,
        action: String,
        bannerType: String
    ) {
        val tribe = Tribe.MARKET
        AnalyticsEvent(eventName = eventName, screenName = screenNameTracker.screenName).withGa4(tribe) {
            addParameter("event", eventName)
            addParameter("event_name", eventName)
            addParameter("banner_campaign_id", bannerId)
            addParameter("banner_type", bannerType)
            addParameter("event_category", type)
            addParameter("event_action", action)
            addParameter("event_label", "$bannerId|$bannerType")
            hfAnalytics.send(this, FirebaseTracker::class)
        }
    }
}
