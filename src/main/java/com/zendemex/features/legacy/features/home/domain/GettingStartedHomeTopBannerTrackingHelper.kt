/*
 * Sends analytics events for the getting-started top banner on the home screen: display, click and
 * close. Each public method picks a fixed event name and action and hands them to trackEvent.
 * trackEvent builds one event tagged with the WAC tribe and the current screen name, adds the
 * campaign id and the banner type as parameters, and sends it to the FirebaseTracker target.
 */
package com.zendemex.features.legacy.features.home.domain

import com.zendemex.tracking.ScreenNameTracker
import com.zendemex.tracking.Tribe
import com.zendemex.tracking.firebase.FirebaseTracker
import com.zendemex.tracking.utils.EventTracker

class GettingStartedHomeTopBannerTrackingHelper(
    private val eventTracker: EventTracker,
    private val screenNameTracker: ScreenNameTracker,
) {
    fun trackDisplay(campaignCategory: String, campaignId: String) {
        trackEvent(GETTING_STARTED_TOP_BANNER_DISPLAY, TOP_BANNER_DISPLAY, campaignCategory, campaignId)
    }

    fun trackClick(campaignCategory: String, campaignId: String) {
        trackEvent(GETTING_STARTED_TOP_BANNER_CLICKED, TOP_BANNER_CLICK, campaignCategory, campaignId)
    }

    fun trackClose(campaignCategory: String, campaignId: String) {
        trackEvent(GETTING_STARTED_TOP_BANNER_CLOSED, TOP_BANNER_CLOSE, campaignCategory, campaignId)
    }

    /**
     * campaignCategory is passed through unchanged as the event category. The label joins
     * campaignId and the fixed banner type with a pipe, so a campaignId of "abc" gives
     * "abc|topBanner". The screen name is read when the method is called, so it reflects whichever
     * screen is current when the event fires.
     */
    private fun trackEvent(name: String, interactionAction: String, campaignCategory: String, campaignId: String) {
        eventTracker.create(
            tribe = Tribe.WAC,
            screenName = screenNameTracker.screenName,
            event = name,
            eventCategory = campaignCategory,
            eventAction = interactionAction,
            eventLabel = "$campaignId|$TOP_BANNER",
        ).addParameter(BANNER_CAMPAIGN_ID, campaignId)
            .addParameter(BANNER_TYPE, TOP_BANNER)
            .send(FirebaseTracker::class)
    }

    /**
     * Event names, actions and parameter keys are fixed strings, and changing any of them changes
     * what is recorded in analytics.
     */
    companion object {
        private const val GETTING_STARTED_TOP_BANNER_DISPLAY = "Onboarding_GettingStartedTopBannerDispla"
        private const val GETTING_STARTED_TOP_BANNER_CLICKED = "Onboarding_GettingStartedTopBannerClick"
        private const val GETTING_STARTED_TOP_BANNER_CLOSED = "Onboarding_GettingStartedTopBannerClose"
        private const val TOP_BANNER_DISPLAY = "topBannerDisplay"
        private const val TOP_BANNER_CLICK = "topBannerClick"
        private const val TOP_BANNER_CLOSE = "topBannerClose"
        private const val TOP_BANNER = "topBanner"
        private const val BANNER_CAMPAIGN_ID = "banner_campaign_id"
        private const val BANNER_TYPE = "banner_type"
    }
}
