/*
 * Builds home-screen analytics events and sends each one through HFAnalytics, delivered only to
 * the FirebaseTracker. Every public method creates an AnalyticsEvent, fills its parameters inside
 * apply, then passes the finished event to send in let. Most events take the inherited screenName.
 * Banner events read the screen that sharedScreenStorage currently marks active, the early
 * check-in event uses an empty screen name with a custom event name, and the reactivation event
 * uses the fixed screen "home". The class keeps no state of its own beyond the three injected
 * providers, so its calls can come in any order.
 */
package com.zendemex.androidapp.ui.flows.home

import com.zendemex.androidapp.ui.flows.home.domain.HomeDeliveryStatusTrackingInfo
import com.zendemex.data.customer.AdvertisingIdProvider
import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.HFAnalytics
import com.zendemex.tracking.ScreenNameTracker
import com.zendemex.tracking.SharedScreenStorage
import com.zendemex.tracking.TrackingAppVersionProvider
import com.zendemex.tracking.addGtmParams
import com.zendemex.tracking.firebase.FirebaseTracker

/**
 * The three constructor values override the properties that ScreenNameTracker declares, and
 * screenName comes from that interface.
 */
class HomeTrackingHelper(
    override val sharedScreenStorage: SharedScreenStorage,
    override val advertisingIdProvider: AdvertisingIdProvider,
    override val appVersionProvider: TrackingAppVersionProvider
) : ScreenNameTracker {

    /**
     * The recipe label goes into event_action and the recipe id into event_label. Week status and
     * list position are sent as extra parameters.
     */
    fun recipeClickedEvent(recipeId: String, recipeLabel: String, trackingInfo: HomeDeliveryStatusTrackingInfo, recipePosition: Int) {
        AnalyticsEvent(screenName, "").apply {
            addParameter("event", "gaEventTrigger")
            addParameter("gaEventNonInteraction", false)
            addParameter("event_category", "viewRecipe")
            addParameter("event_action", recipeLabel)
            addParameter("event_label", recipeId)
            addParameter("week_status", trackingInfo.status)
            addParameter("recipePosition", recipePosition)
        }.let { HFAnalytics.send(it, FirebaseTracker::class) }
    }

    /**
     * Here the week status becomes event_action and the scroll position becomes event_label.
     */
    fun recipeScroll(position: Int, trackingInfo: HomeDeliveryStatusTrackingInfo) {
        AnalyticsEvent(screenName, "").apply {
            addParameter("event", "gaEventTrigger")
            addParameter("gaEventNonInteraction", false)
            addParameter("event_category", "scrolling")
            addParameter("event_action", trackingInfo.status)
            addParameter("event_label", position)
        }.let { HFAnalytics.send(it, FirebaseTracker::class) }
    }

    fun openMoreClicked(navigationLink: String) {
        AnalyticsEvent(screenName, "").apply {
            addParameter("event", "gaEventTrigger")
            addParameter("gaEventNonInteraction", false)
            addParameter("event_category", "buttonClick")
            addParameter("event_action", "More")
            addParameter("event_label", navigationLink)
        }.let { HFAnalytics.send(it, FirebaseTracker::class) }
    }

    /**
     * The label puts weekId before subId, the reverse of the parameter order. For example, subId
     * "s9" and weekId "w1" give "w1|s9".
     */
    fun undonateClicked(subId: String, weekId: String) {
        AnalyticsEvent(screenName, "").apply {
            addParameter("event", "gaEventTrigger")
            addParameter("gaEventNonInteraction", false)
            addParameter("event_category", "undonate")
            addParameter("event_action", "homeMenu")
            addParameter("event_label", "$weekId|$subId")
        }.let { HFAnalytics.send(it, FirebaseTracker::class) }
    }

    /**
     * Uses the same label format as undonateClicked and differs only in event_category.
     */
    fun unskipClicked(subId: String, weekId: String) {
        AnalyticsEvent(screenName, "").apply {
            addParameter("event", "gaEventTrigger")
            addParameter("gaEventNonInteraction", false)
            addParameter("event_category", "unpauseSubmit")
            addParameter("event_action", "homeMenu")
            addParameter("event_label", "$weekId|$subId")
        }.let { HFAnalytics.send(it, FirebaseTracker::class) }
    }

    /**
     * Both action and label come from trackingInfo, so the event carries no fixed action text.
     */
    fun statusAction(trackingInfo: HomeDeliveryStatusTrackingInfo) {
        AnalyticsEvent(screenName, "").apply {
            addParameter("event", "gaEventTrigger")
            addParameter("gaEventNonInteraction", false)
            addParameter("event_category", "buttonClick")
            addParameter("event_action", trackingInfo.ctaAction)
            addParameter("event_label", trackingInfo.status)
        }.let { HFAnalytics.send(it, FirebaseTracker::class) }
    }

    /**
     * The week id is embedded in the category, so weekId "w1" gives "header|w1". The status is
     * repeated as both action and label.
     */
    fun weekStatusLayoutClick(weekId: String, trackingInfo: HomeDeliveryStatusTrackingInfo) {
        AnalyticsEvent(screenName, "").apply {
            addParameter("event", "gaEventTrigger")
            addParameter("gaEventNonInteraction", false)
            addParameter("event_category", "header|$weekId")
            addParameter("event_action", trackingInfo.status)
            addParameter("event_label", trackingInfo.status)
        }.let { HFAnalytics.send(it, FirebaseTracker::class) }
    }

    /**
     * Shared by every banner event. The label joins the campaign id and the banner type, so "c7"
     * with "topBanner" gives "c7|topBanner".
     */
    private fun sendBannerEvent(campaignCategory: String, campaignID: String, action: String, type: String) {
        AnalyticsEvent(sharedScreenStorage.currentActiveScreenName, "").apply {
            addParameter("event_category", campaignCategory)
            addParameter("event_action", action)
            addParameter("gaEventNonInteraction", false)
            addParameter("event", "gaEventTrigger")
            addParameter("event_label", "$campaignID|$type")
        }.let { HFAnalytics.send(it, FirebaseTracker::class) }
    }

    /**
     * The campaign name is sent as event_action.
     */
    fun bannerClick(campaignCategory: String, campaignID: String, campaignName: String, type: String) {
        sendBannerEvent(campaignCategory, campaignID, campaignName, type)
    }

    /**
     * This is private, so it is reached only through topBannerClick.
     */
    private fun gettingStartedBannerClick(campaignCategory: String, campaignID: String) {
        sendBannerEvent(campaignCategory, campaignID, "topBannerClick", "topBanner")
    }

    fun topBannerDisplay(campaignCategory: String, campaignID: String) {
        sendBannerEvent(campaignCategory, campaignID, "topBannerDisplay", "topBanner")
    }

    fun topBannerClose(campaignCategory: String, campaignID: String) {
        sendBannerEvent(campaignCategory, campaignID, "topBannerClose", "topBanner")
    }

    /**
     * For the "gettingStarted" category the action is the fixed "topBannerClick" and campaignName
     * is ignored. Any other category uses campaignName as the action. Both paths send the type
     * "topBanner".
     */
    fun topBannerClick(campaignCategory: String, campaignID: String, campaignName: String) {
        if (campaignCategory == "gettingStarted") {
            gettingStartedBannerClick(campaignCategory, campaignID)
        } else {
            bannerClick(campaignCategory, campaignID, campaignName, "topBanner")
        }
    }

    /**
     * Only this event passes nonInteraction as true. It has an empty screen name and the custom
     * name "NewUserCheckin".
     */
    fun trackEarlyCheckIn(action: String, label: String) {
        AnalyticsEvent(screenName = "", customEventName = "NewUserCheckin")
            .apply { addGtmParams(action, label, nonInteraction = true) }
            .let { HFAnalytics.send(it, FirebaseTracker::class) }
    }

    /**
     * This takes no arguments, so every call sends the same parameters. It is the only event that
     * adds brand and tribe.
     */
    fun reactivateClicked() {
        AnalyticsEvent(
            screenName = "home",
            eventName = "Reactivate_CTA_Click"
        ).apply {
            addParameter("event", "gaEventTrigger")
            addParameter("brand", "ZendeMex")
            addParameter("tribe", "Conversions")
            addParameter("event_category", "Reactivation")
            addParameter("event_action", "clickReviewPlanDetails")
        }.let { HFAnalytics.send(it, FirebaseTracker::class) }
    }
}
