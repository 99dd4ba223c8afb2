/*
 * Sends analytics events for the home top banner. Each of the three public methods pairs an event
 * name with an action for click, close or display, then hands off to trackEvent. trackEvent builds
 * one event with the current screen name and sends it only to the Firebase tracker. The campaign
 * category becomes the event category, and the campaign id appears both in the label and as a
 * separate parameter.
 */
package com.zendemex.features.legacy.features.home.domain

import com.zendemex.tracking.ScreenNameTracker
import com.zendemex.tracking.Tribe
import com.zendemex.tracking.firebase.FirebaseTracker
import com.zendemex.tracking.utils.EventTracker

class RafHomeTopBannerTrackingHelper(
    private val eventTracker: EventTracker,
    private val screenNameTracker: ScreenNameTracker
) {

    fun trackClick(campaignCategory: String, campaignId: String) {
        trackEvent(RAF_HOME_TOP_BANNER_SCREEN_CLICK, TOP_BANNER_CLICK, campaignCategory, campaignId)
    }

    fun trackClose(campaignCategory: String, campaignId: String) {
        trackEvent(RAF_HOME_TOP_BANNER_SCREEN_CLOSE, TOP_BANNER_CLOSE, campaignCategory, campaignId)
    }

    fun trackDisplay(campaignCategory: String, campaignId: String) {
        trackEvent(RAF_HOME_TOP_BANNER_SCREEN_SHOW, TOP_BANNER_DISPLAY, campaignCategory, campaignId)
    }

    private fun trackEvent(name: String, action: String, campaignCategory: String, campaignId: String) {
        // The label joins the id and the fixed banner type with a pipe, so campaignId "42" gives
        // "42|topBanner".
        val campaignName = "$campaignId$PIPE_CHARACTER$TOP_BANNER_STRING"

        // screenName is read on every call, so the event carries the screen the tracker reports at
        // that moment, not the one current when this helper was built.
        eventTracker
            .create(
                tribe = Tribe.CUSTOMER_BENEFITS,
                screenName = screenNameTracker.screenName,
                event = name,
                eventCategory = campaignCategory,
                eventAction = action,
                eventLabel = campaignName
            )
            .addParameter(BANNER_CAMPAIGN_ID_KEY, campaignId)
            .addParameter(BANNER_TYPE_KEY, TOP_BANNER_STRING)
            .send(FirebaseTracker::class)
    }

    companion object {

        private const val RAF_HOME_TOP_BANNER_SCREEN_CLICK = "RAF_TopBannerHomeScreenClick"
        private const val RAF_HOME_TOP_BANNER_SCREEN_SHOW = "RAF_TopBannerHomeScreenShow"
        private const val RAF_HOME_TOP_BANNER_SCREEN_CLOSE = "RAF_TopBannerHomeScreenClose"

        private const val TOP_BANNER_DISPLAY = "topBannerDisplay"
        private const val TOP_BANNER_CLICK = "topBannerClick"
        private const val TOP_BANNER_CLOSE = "topBannerClose"
        private const val PIPE_CHARACTER = "|"
        private const val TOP_BANNER_STRING = "topBanner"

        private const val BANNER_CAMPAIGN_ID_KEY = "banner_campaign_id"
        private const val BANNER_TYPE_KEY = "banner_type"
    }
}
