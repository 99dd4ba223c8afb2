/*
 * Sends Market analytics events when a home top banner is shown, clicked or closed. Each public
 * method maps the campaign category to a base event name through getEventName, appends Show, Click
 * or Close, and passes the result with a matching topBanner action to trackEvent. trackEvent
 * builds the event under Tribe.MARKET, reads screenName from screenNameTracker when called, and
 * sends it to hfAnalytics with FirebaseTracker as the target.
 */
package com.zendemex.features.legacy.features.home.domain

import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.HFAnalytics
import com.zendemex.tracking.ScreenNameTracker
import com.zendemex.tracking.Tribe
import com.zendemex.tracking.firebase.FirebaseTracker
import com.zendemex.tracking.withGa4

class MarketHomeTopBannerTrackingHelper(
    private val hfAnalytics: HFAnalytics,
    private val screenNameTracker: ScreenNameTracker
) {

    fun trackDisplay(
        campaignCategory: String,
        campaignId: String
    ) {
        // Unknown categories map to null and end the call here, so nothing is sent; trackClick and
        // trackClose repeat this guard.
        val campaignEventName = getEventName(campaignCategory)
            ?: return

        // For example, category addons gives Addons_MegaAddonsBannerShow.
        val eventName = "${campaignEventName}Show"

        // Named arguments keep the action and category in the right slots even though trackEvent
        // declares eventCategory before eventAction.
        trackEvent(
            eventName = eventName,
            eventAction = "topBannerDisplay",
            eventCategory = campaignCategory,
            campaignId = campaignId
        )
    }

    fun trackClick(
        campaignCategory: String,
        campaignId: String
    ) {
        val campaignEventName = getEventName(campaignCategory)
            ?: return

        val eventName = "${campaignEventName}Click"

        trackEvent(
            eventName = eventName,
            eventAction = "topBannerClick",
            eventCategory = campaignCategory,
            campaignId = campaignId
        )
    }

    fun trackClose(
        campaignCategory: String,
        campaignId: String
    ) {
        val campaignEventName = getEventName(campaignCategory)
            ?: return

        val eventName = "${campaignEventName}Close"

        trackEvent(
            eventName = eventName,
            eventAction = "topBannerClose",
            eventCategory = campaignCategory,
            campaignId = campaignId
        )
    }

    private fun getEventName(campaignCategory: String): String? {
        // Matching is exact and case-sensitive, and covers the same three categories the promo
        // banner helper recognises.
        return when (campaignCategory) {
            "addons" -> "Addons_MegaAddonsBanner"
            "seasonalBox" -> "SeasonalBox_BannerSeasonalBox"
            "seasonalChristmasBox" -> "SeasonalBox_BannerSeasonalBoxXmas"
            else -> null
        }
    }

    private fun trackEvent(
        eventName: String,
        eventCategory: String,
        eventAction: String,
        campaignId: String
    ) {
        val tribe = Tribe.MARKET

        AnalyticsEvent(
            eventName = eventName,
            screenName = screenNameTracker.screenName
        ).withGa4(tribe) {
            addParameter("event", eventName)
            addParameter("event_name", eventName)
            addParameter("banner_campaign_id", campaignId)
            // The banner type is fixed to topBanner, so the label is campaignId|topBanner, e.g.
            // c9|topBanner.
            addParameter("banner_type", "topBanner")
            addParameter("event_category", eventCategory)
            addParameter("event_action", eventAction)
            addParameter("event_label", "$campaignId|topBanner")
            hfAnalytics.send(this, FirebaseTracker::class)
        }
    }

    companion object
}
