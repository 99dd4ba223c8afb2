/*
 * Sends three menu scroll-navigation analytics events, each at most once per helper instance: all
 * meals shown, first add-on shown and full menu shown. Each method builds a navigation/scroll
 * event with week and subscription parameters, adds GTM params whose label encodes the week and
 * view, sends it to the Firebase tracker, then sets its own flag. The flags are independent and
 * never reset, so only a new instance can send an event again.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu

import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.addGtmParams
import com.zendemex.tracking.HFAnalytics
import com.zendemex.tracking.firebase.FirebaseTracker

class MenuScrollNavigationTrackingHelper {

    /**
     * Each flag is set only after its send call returns, so an exception while sending leaves it
     * false and the event can be attempted again.
     */
    private var isAllMealsShownEventTracked: Boolean = false
    private var isFirstAddonShownEventTracked: Boolean = false
    private var isFullMenuShownEventTracked: Boolean = false

    fun sendAllMealsShownEvent(
        screenName: String,
        subscriptionId: String,
        week: String,
        isEditable: Boolean
    ) {
        if (isAllMealsShownEventTracked) return
        val hfTrackingAnalyticsEvent = AnalyticsEvent(screenName, "navigation", "scroll").apply {
            addParameter("hfWeek", week)
            addParameter("subscriptionID", subscriptionId)
        }
        // With week "W10" and isEditable true the label becomes "W10|core menu|view|is_editable";
        // the if expression supplies only the suffix.
        hfTrackingAnalyticsEvent.addGtmParams(
            gaEventAction = hfTrackingAnalyticsEvent.action,
            gaEventLabel = "$week|core menu|view|" + if (isEditable) "is_editable" else "not_editable",
        )
        HFAnalytics.send(
            hfTrackingAnalyticsEvent,
            FirebaseTracker::class
        )
        isAllMealsShownEventTracked = true
    }

    fun sendFirstAddonShownEvent(
        screenName: String,
        subscriptionId: String,
        week: String,
    ) {
        if (isFirstAddonShownEventTracked) return
        val hfTrackingAnalyticsEvent = AnalyticsEvent(screenName, "navigation", "scroll").apply {
            addParameter("hfWeek", week)
            addParameter("subscriptionID", subscriptionId)
        }
        // This label carries no editable suffix because this method takes no isEditable flag.
        hfTrackingAnalyticsEvent.addGtmParams(
            gaEventAction = hfTrackingAnalyticsEvent.action,
            gaEventLabel = "$week|adds-on impression",
        )
        HFAnalytics.send(
            hfTrackingAnalyticsEvent,
            FirebaseTracker::class
        )
        isFirstAddonShownEventTracked = true
    }

    fun sendFullMenuShownEvent(
        screenName: String,
        subscriptionId: String,
        week: String,
        isEditable: Boolean
    ) {
        if (isFullMenuShownEventTracked) return
        val hfTrackingAnalyticsEvent = AnalyticsEvent(screenName, "navigation", "scroll").apply {
            addParameter("hfWeek", week)
            addParameter("subscriptionID", subscriptionId)
        }
        // Same label shape as the all-meals event, with "full mydelivery" in place of "core menu".
        hfTrackingAnalyticsEvent.addGtmParams(
            gaEventAction = hfTrackingAnalyticsEvent.action,
            gaEventLabel = "$week|full mydelivery|view|" + if (isEditable) "is_editable" else "not_editable",
        )
        HFAnalytics.send(
            hfTrackingAnalyticsEvent,
            FirebaseTracker::class
        )
        isFullMenuShownEventTracked = true
    }
}
