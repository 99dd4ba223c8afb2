/*
 * Routes home-screen banner analytics to trackers chosen by category. Each public method matches
 * the exact campaignCategory string and delegates to one injected helper. For RAF promo banners,
 * it instead builds a RafHomePromoBannerEvent with the current screen name and sends it through
 * trackingEventProcessor. Promo and top banners use different RAF keys: "RAF" for promo banners
 * and "RAF-TopBanner" for top banners. Unmatched categories go to the default top banner helper,
 * except in promo display, where they send nothing.
 */
package com.zendemex.features.legacy.features.home.domain

import com.zendemex.core.hellofriends.domain.tracking.RafHomePromoBannerEvent
import com.zendemex.features.legacy.features.hmt.domain.HmtRescheduleDeliveryTracker
import com.zendemex.tracking.ScreenNameTracker
import com.zendemex.tracking.events.processor.TrackingEventProcessor

class HomeBannersTrackingHelper(
    private val screenNameTracker: ScreenNameTracker,
    private val trackingEventProcessor: TrackingEventProcessor,
    private val hmtRescheduleDeliveryTracker: HmtRescheduleDeliveryTracker,
    private val marketHomePromoBannerTrackingHelper: MarketHomePromoBannerTrackingHelper,
    private val gettingStartedHomeTopBannerTrackingHelper: GettingStartedHomeTopBannerTrackingHelper,
    private val rafHomeTopBannerTrackingHelper: RafHomeTopBannerTrackingHelper,
    private val marketHomeTopBannerTrackingHelper: MarketHomeTopBannerTrackingHelper,
    private val defaultHomeTopBannerTrackingHelper: HomeTopBannerTrackingHelper
) {
    /**
     * Matching is exact and case-sensitive, so "Addons" does not match "addons" and reaches the
     * default helper's four-argument trackClick.
     */
    fun sendBannerClickEvent(campaignCategory: String, campaignId: String, campaignName: String, type: String) {
        when (campaignCategory) {
            "addons", "seasonalBox", "seasonalChristmasBox" -> {
                marketHomePromoBannerTrackingHelper.trackClick(campaignCategory, campaignId, campaignName, type)
            }

            "RAF" -> {
                // The RAF promo click is built as an event object and given to the processor
                // instead of a helper. It carries all four banner fields plus the screen name read
                // at call time.
                trackingEventProcessor.track(
                    RafHomePromoBannerEvent.RafHomePromoBannerClickEvent(
                        screenName = screenNameTracker.screenName,
                        campaignCategory = campaignCategory,
                        campaignId = campaignId,
                        campaignName = campaignName,
                        type = type,
                    )
                )
            }

            else -> defaultHomeTopBannerTrackingHelper.trackClick(campaignCategory, campaignId, campaignName, type)
        }
    }

    /**
     * Only "RAF" produces a display event; every other promo category, including addons and the
     * seasonal boxes, is not tracked at all.
     */
    fun sendBannerDisplayEvent(campaignCategory: String, campaignId: String, type: String) {
        if (campaignCategory == "RAF") {
            trackingEventProcessor.track(
                RafHomePromoBannerEvent.RafHomePromoBannerDisplayEvent(
                    screenName = screenNameTracker.screenName,
                    campaignCategory = campaignCategory,
                    campaignId = campaignId,
                    type = type,
                )
            )
        }
    }

    /**
     * The three market categories make the same helper call with the same arguments, while
     * "gettingStarted" and "RAF-TopBanner" each have their own helper. Any other value, including
     * "holidayShift" and plain "RAF", reaches the default helper.
     */
    fun sendTopBannerDisplayEvent(campaignCategory: String, campaignId: String) {
        when (campaignCategory) {
            "gettingStarted" -> gettingStartedHomeTopBannerTrackingHelper.trackDisplay(
                campaignCategory = campaignCategory,
                campaignId = campaignId,
            )

            "addons" -> marketHomeTopBannerTrackingHelper.trackDisplay(
                campaignCategory = campaignCategory,
                campaignId = campaignId
            )

            "seasonalBox" -> marketHomeTopBannerTrackingHelper.trackDisplay(
                campaignCategory = campaignCategory,
                campaignId = campaignId
            )

            "seasonalChristmasBox" -> marketHomeTopBannerTrackingHelper.trackDisplay(
                campaignCategory = campaignCategory,
                campaignId = campaignId
            )

            "RAF-TopBanner" -> rafHomeTopBannerTrackingHelper.trackDisplay(campaignCategory, campaignId)
            else -> defaultHomeTopBannerTrackingHelper.trackDisplay(campaignCategory, campaignId)
        }
    }

    /**
     * campaignName is passed only to the default helper, and the named branches drop it. A
     * "holidayShift" click ignores all three arguments and sends a fixed warning-banner event
     * through the reschedule tracker.
     */
    fun sendTopBannerClickEvent(campaignCategory: String, campaignId: String, campaignName: String) {
        when (campaignCategory) {
            "gettingStarted" -> gettingStartedHomeTopBannerTrackingHelper.trackClick(
                campaignCategory = campaignCategory,
                campaignId = campaignId,
            )

            "holidayShift" -> hmtRescheduleDeliveryTracker.sendWarningBannerOnHomeClickedEvent()
            "addons" -> marketHomeTopBannerTrackingHelper.trackClick(campaignCategory, campaignId)
            "seasonalBox" -> marketHomeTopBannerTrackingHelper.trackClick(campaignCategory, campaignId)
            "seasonalChristmasBox" -> marketHomeTopBannerTrackingHelper.trackClick(campaignCategory, campaignId)
            "RAF-TopBanner" -> rafHomeTopBannerTrackingHelper.trackClick(campaignCategory, campaignId)
            else -> defaultHomeTopBannerTrackingHelper.trackClick(campaignCategory, campaignId, campaignName)
        }
    }

    /**
     * There is no "holidayShift" branch here, so closing that banner is tracked by the default
     * helper with its category and id.
     */
    fun sendTopBannerCloseEvent(campaignCategory: String, campaignId: String) {
        when (campaignCategory) {
            "gettingStarted" -> gettingStartedHomeTopBannerTrackingHelper.trackClose(
                campaignCategory = campaignCategory,
                campaignId = campaignId,
            )

            "addons" -> marketHomeTopBannerTrackingHelper.trackClose(campaignCategory, campaignId)
            "seasonalBox" -> marketHomeTopBannerTrackingHelper.trackClose(campaignCategory, campaignId)
            "seasonalChristmasBox" -> marketHomeTopBannerTrackingHelper.trackClose(campaignCategory, campaignId)
            "RAF-TopBanner" -> rafHomeTopBannerTrackingHelper.trackClose(campaignCategory, campaignId)
            else -> defaultHomeTopBannerTrackingHelper.trackClose(campaignCategory, campaignId)
        }
    }
}
