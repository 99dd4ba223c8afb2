/*
 * Builds home-screen analytics events for recipe clicks, recipe scrolling, the More button,
 * undonate and unskip actions, the status call to action, the week status header and the weekly
 * order card, and hands each to hfAnalytics with FirebaseTracker as the target tracker class. Each
 * public method stands alone: it creates an AnalyticsEvent stamped with the current screenName,
 * fills its parameters and sends it in the same call, so no state is kept between calls. Two
 * methods fill the event inside withGa4 with a tribe; the rest fill it through let.
 */
package com.zendemex.features.legacy.features.home.domain

import com.zendemex.core.highlightunselectedweeks.domain.usecase.GetEventTrackingCutOffStatusUseCase
import com.zendemex.features.legacy.features.home.domain.models.HomeDeliveryStatusTrackingInfo
import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.HFAnalytics
import com.zendemex.tracking.ScreenNameTracker
import com.zendemex.tracking.Tribe
import com.zendemex.tracking.firebase.FirebaseTracker
import com.zendemex.tracking.withGa4

/**
 * Implements ScreenNameTracker by delegating to screenTracker, so the screenName every method
 * reads is whatever the injected tracker reports when the event is built.
 */
class HomeTrackingHelper(
    screenTracker: ScreenNameTracker,
    private val hfAnalytics: HFAnalytics
) : ScreenNameTracker by screenTracker {
    fun recipeClickedEvent(
        recipeId: String,
        recipeLabel: String,
        trackingInfo: HomeDeliveryStatusTrackingInfo,
        recipePosition: Int,
        recipeName: String,
        weekId: String
    ) {
        // The event is filled and sent inside the withGa4 block under Tribe.CONVERSIONS, where
        // this is the event itself; the event name and the event parameter carry the same string.
        AnalyticsEvent(screenName, "OurMenus_ViewRecipe").withGa4(Tribe.CONVERSIONS) {
            addParameter("event", "OurMenus_ViewRecipe")
            addParameter("recipe_name", recipeName)
            addParameter("recipe_id", recipeId)
            addParameter("recipe_type", recipeLabel)
            addParameter("hf_week", weekId)
            addParameter("event_category", "viewRecipe")
            addParameter("event_action", recipeLabel)
            addParameter("week_status", trackingInfo.status)
            addParameter("recipePosition", recipePosition)
            // Name, id and week are joined with pipes: recipeName Soup, recipeId 42 and weekId W7
            // give Soup|42|W7, so a pipe inside a recipe name adds an extra field.
            addParameter("event_label", "$recipeName|$recipeId|$weekId")
            hfAnalytics.send(this, FirebaseTracker::class)
        }
    }

    fun recipeScroll(scrolledPercentage: Int, trackingInfo: HomeDeliveryStatusTrackingInfo) {
        // The event parameter is the generic gaEventTrigger with gaEventNonInteraction false, and
        // category, action and label carry the specifics; here the week status is the action and
        // the scroll percentage is the label.
        AnalyticsEvent(screenName, "").let {
            it.addParameter("event", "gaEventTrigger")
            it.addParameter("gaEventNonInteraction", false)
            it.addParameter("event_category", "scrolling")
            it.addParameter("event_action", trackingInfo.status)
            it.addParameter("event_label", scrolledPercentage)
            hfAnalytics.send(it, FirebaseTracker::class)
        }
    }

    fun openMoreClicked(navigationLink: String) {
        AnalyticsEvent(screenName, "").let {
            it.addParameter("event", "gaEventTrigger")
            it.addParameter("gaEventNonInteraction", false)
            it.addParameter("event_category", "buttonClick")
            it.addParameter("event_action", "More")
            it.addParameter("event_label", navigationLink)
            hfAnalytics.send(it, FirebaseTracker::class)
        }
    }

    fun undonateClicked(subId: String, weekId: String) {
        AnalyticsEvent(screenName, "").let {
            it.addParameter("event", "gaEventTrigger")
            it.addParameter("gaEventNonInteraction", false)
            it.addParameter("event_category", "undonate")
            it.addParameter("event_action", "homeMenu")
            // The week comes first, then the subscription: weekId W7 and subId s1 give W7|s1.
            it.addParameter("event_label", "$weekId|$subId")
            hfAnalytics.send(it, FirebaseTracker::class)
        }
    }

    fun unskipClicked(subId: String, weekId: String) {
        val label = "$weekId|$subId"

        // The parameters are gathered in a map and added in one call; event and event_name repeat
        // the event name, and the label uses the same week|subscription order as undonateClicked.
        val params = mapOf(
            "event" to "Unpause_Submit",
            "event_name" to "Unpause_Submit",
            "subscription_id" to subId,
            "hf_week" to weekId,
            "event_category" to "unpauseSubmit",
            "event_action" to "homeMenu",
            "event_label" to label
        )

        AnalyticsEvent(screenName, "Unpause_Submit").withGa4(Tribe.WAC) {
            addParameters(params)
            hfAnalytics.send(this, FirebaseTracker::class)
        }
    }

    fun statusAction(trackingInfo: HomeDeliveryStatusTrackingInfo) {
        AnalyticsEvent(screenName, "").let {
            it.addParameter("event", "gaEventTrigger")
            it.addParameter("gaEventNonInteraction", false)
            it.addParameter("event_category", "buttonClick")
            // The call to action is the action and the status is the label, the reverse of
            // recipeScroll, which sends the status as the action.
            it.addParameter("event_action", trackingInfo.ctaAction)
            it.addParameter("event_label", trackingInfo.status)
            hfAnalytics.send(it, FirebaseTracker::class)
        }
    }

    fun weekStatusLayoutClick(weekId: String, trackingInfo: HomeDeliveryStatusTrackingInfo) {
        AnalyticsEvent(screenName, "Navigation_HeaderBannerWeekStatusShow").let {
            it.addParameter("event", "Navigation_HeaderBannerWeekStatusShow")
            it.addParameter("event_category", "header")
            // The action is the status followed by |click, and the week id is sent both as hf_week
            // and as the label.
            it.addParameter("event_action", trackingInfo.status + "|click")
            it.addParameter("hf_week", weekId)
            it.addParameter("event_label", weekId)
            it.addParameter("delivery_status", trackingInfo.status)
            hfAnalytics.send(it, FirebaseTracker::class)
        }
    }

    fun sendWeekOrderScrollEvent(
        weekId: String,
        trackingInfo: HomeDeliveryStatusTrackingInfo,
        cutOffStatus: GetEventTrackingCutOffStatusUseCase.CutOffStatus,
        cutOffDate: String
    ) {
        AnalyticsEvent(screenName, "Landing_OrderCardDisplay").let {
            it.addParameter("event_category", "weeklyOrderCard")
            it.addParameter("event_action", "weeklyOrderCard|display")
            // Status, week, cut-off status and cut-off date are joined with pipes in that order;
            // the label inserts cutOffStatus in its string form, while cut_off sends
            // cutOffStatus.value.
            it.addParameter("event_label", trackingInfo.status + "|" + weekId + "|" + cutOffStatus + "|" + cutOffDate)
            it.addParameter("hf_week", weekId)
            it.addParameter("delivery_status", trackingInfo.status)
            it.addParameter("cut_off", cutOffStatus.value)
            it.addParameter("personal_cutoff_date", cutOffDate)
            hfAnalytics.send(it, FirebaseTracker::class)
        }
    }

    companion object
}
