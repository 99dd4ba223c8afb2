/*
 * Reports top-banner click, close and display events for the current screen. Every public method
 * passes its values to trackEvent, which creates the event through eventTracker under the
 * engagement tribe, attaches the banner id and type, and sends it to FirebaseTracker. Close and
 * display use fixed campaign names, while click uses the name the caller passes.
 */
package com.zendemex.features.legacy.features.home.domain

import com.zendemex.tracking.ScreenNameTracker
import com.zendemex.tracking.Tribe
import com.zendemex.tracking.firebase.FirebaseTracker
import com.zendemex.tracking.utils.EventTracker

class HomeTopBannerTrackingHelper(
    private val eventTracker: EventTracker,
    private val screenNameTracker: ScreenNameTracker,
) {

    /**
     * campaignType defaults to "topBanner", and any other value ends up in both the label and
     * banner_type.
     */
    fun trackClick(
        campaignCategory: String,
        campaignId: String,
        campaignName: String,
        campaignType: String = "topBanner",
    ) {
        trackEvent(
            campaignName = campaignName,
            campaignCategory = campaignCategory,
            campaignId = campaignId,
            campaignType = campaignType,
        )
    }

    fun trackClose(
        campaignCategory: String,
        campaignId: String,
    ) {
        trackEvent(
            campaignName = "topBannerClose",
            campaignCategory = campaignCategory,
            campaignId = campaignId,
            campaignType = "topBanner",
        )
    }

    fun trackDisplay(
        campaignCategory: String,
        campaignId: String,
    ) {
        trackEvent(
            campaignName = "topBannerDisplay",
            campaignCategory = campaignCategory,
            campaignId = campaignId,
            campaignType = "topBanner",
        )
    }

    private fun trackEvent(
        campaignName: String,
        campaignCategory: String,
        campaignId: String,
        campaignType: String,
    ) {
        // campaignName is passed twice, and the label joins id and type, so id "42" with type
        // "topBanner" gives "42|topBanner".
        eventTracker.create(
            Tribe.ENGAGEMENT,
            screenNameTracker.screenName,
            campaignName,
            campaignCategory,
            campaignName,
            "$campaignId|$campaignType",
        )
            .addParameter("banner_campaign_id", campaignId)
            .addParameter("banner_type", campaignType)
            .send(FirebaseTracker::class)
    }

    companion object
}
